// Stand-in for the record and scoring engine (com.sybelio.library.recordengine), which is not served.
// Results while a recording runs (JSON).
package com.sybelio.library.recordengine;

public interface IRealTimeResultCallBack {
    void onRealTimeResult(String resultJson);
}
