// Stand-in for the AI image SDK (com.sybelio.library.os.sdk.ai.image), an ML engine that is not served.
// One attention sample: faces seen and a 0-100 attention score, worked out from the frame's contrast.
package com.sybelio.library.os.sdk.ai.image.model;

public class AttentionResult {
    public int faceNum;
    public int attentionScore;
    public long timestamp;

    @Override
    public String toString() {
        return "AttentionResult{faceNum=" + faceNum + ", attentionScore=" + attentionScore
                + ", timestamp=" + timestamp + "}";
    }
}
