// Stand-in for the AI image SDK (com.sybelio.library.os.sdk.ai.image), an ML engine that is not served.
// The upload environments.
package com.sybelio.library.os.sdk.ai.image.network;

public class ApiConstant {
    public enum EnvType {
        TEST, PROD
    }
}
