// Stand-in for the speech SDK's client (com.alibaba.idst.util.NlsClient), which is not served. The project only
// creates one shared client and releases it; nothing is open to close.
package com.alibaba.idst.util;

public class NlsClient {
    public void release() {
    }
}
