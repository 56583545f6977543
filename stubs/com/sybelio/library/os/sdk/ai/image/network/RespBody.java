// Stand-in for the AI image SDK (com.sybelio.library.os.sdk.ai.image), an ML engine that is not served.
// An upload's outcome: the result on success, else the error.
package com.sybelio.library.os.sdk.ai.image.network;

public class RespBody<E, T> {
    public T result;
    public E error;

    public RespBody(T result, E error) {
        this.result = result;
        this.error = error;
    }
}
