// Stand-in for the AI image SDK (com.sybelio.library.os.sdk.ai.image), an ML engine that is not served.
// The detection models a caller can register.
package com.sybelio.library.os.sdk.ai.image;

public enum ModelType {
    MODEL_FACE, MODEL_ATTENTION, MODEL_GESTURE, MODEL_HEAD_WEAR
}
