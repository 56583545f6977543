// Stand-in for the AI image SDK (com.sybelio.library.os.sdk.ai.image), an ML engine that is not served.
// A model parameter; for gestures, the gesture ids that count.
package com.sybelio.library.os.sdk.ai.image.model;

public class AIModelParam {
    public enum AIModelParamType {
        effectiveGesture
    }

    public AIModelParamType type;
    public int[] effectiveGesture;
}
