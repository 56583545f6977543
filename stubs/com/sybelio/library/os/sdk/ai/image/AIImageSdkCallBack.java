// Stand-in for the AI image SDK (com.sybelio.library.os.sdk.ai.image), an ML engine that is not served.
// What the SDK reports: init, each model's result (errorCode 0 = a result) and events to upload.
package com.sybelio.library.os.sdk.ai.image;

import com.sybelio.library.os.sdk.ai.image.model.AttentionResult;
import com.sybelio.library.os.sdk.ai.image.model.FaceDetResult;
import com.sybelio.library.os.sdk.ai.image.model.GestureDetectResult;
import com.sybelio.library.os.sdk.ai.image.model.HeadWearResult;

public interface AIImageSdkCallBack {
    void initResult(int code);

    void onDetectFace(FaceDetResult result, int errorCode);

    void onDetectHeadWearPos(HeadWearResult result, int errorCode);

    void onDetectAttention(AttentionResult result, int errorCode);

    void onDetectGesture(GestureDetectResult result, int errorCode);

    void onEvent(String category, String content, String[] uploadImages);
}
