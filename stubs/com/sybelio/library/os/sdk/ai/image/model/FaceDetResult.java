// Stand-in for the AI image SDK (com.sybelio.library.os.sdk.ai.image), an ML engine that is not served.
// Whether a face is in the frame: the frame is taken to hold one when its luma is not flat.
package com.sybelio.library.os.sdk.ai.image.model;

public class FaceDetResult {
    public int faceNum;
    public long timestamp;

    @Override
    public String toString() {
        return "FaceDetResult{faceNum=" + faceNum + ", timestamp=" + timestamp + "}";
    }
}
