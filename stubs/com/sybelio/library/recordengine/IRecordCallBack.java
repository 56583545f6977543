// Stand-in for the record and scoring engine (com.sybelio.library.recordengine), which is not served.
// The plain recorder's audio as it is captured.
package com.sybelio.library.recordengine;

public interface IRecordCallBack {
    void onRecordStart();

    void pcmCallBack(byte[] bytes, int offset, int length);

    void opusCallBack(byte[] bytes, int offset, int length);
}
