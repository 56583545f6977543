// Stand-in for the AI image SDK (com.sybelio.library.os.sdk.ai.image), an ML engine that is not served.
// An upload error: code, message and the server's answer, if any.
package com.sybelio.library.os.sdk.ai.image.network;

public class XueError {
    public int mErrorCode;
    public String mErrorMessage;
    public String errorData;

    public XueError(int errorCode, String errorMessage, String errorData) {
        this.mErrorCode = errorCode;
        this.mErrorMessage = errorMessage;
        this.errorData = errorData;
    }
}
