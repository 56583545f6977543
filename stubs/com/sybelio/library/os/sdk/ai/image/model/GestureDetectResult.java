// Stand-in for the AI image SDK (com.sybelio.library.os.sdk.ai.image), an ML engine that is not served.
// One gesture sample: whether a gesture was seen and which effective gesture id it was.
package com.sybelio.library.os.sdk.ai.image.model;

public class GestureDetectResult {
    public boolean isSuccess;
    public int bestGesture;
    public long timestamp;

    @Override
    public String toString() {
        return "GestureDetectResult{isSuccess=" + isSuccess + ", bestGesture=" + bestGesture + "}";
    }
}
