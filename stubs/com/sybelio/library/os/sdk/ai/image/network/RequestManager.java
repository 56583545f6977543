// Stand-in for the AI image SDK (com.sybelio.library.os.sdk.ai.image), an ML engine that is not served.
// Hands an upload's outcome to the caller.
package com.sybelio.library.os.sdk.ai.image.network;

public class RequestManager {
    public interface CallBack {
        void onRequestResult(RespBody<XueError, Object> respBody);
    }
}
