// Stand-in for the record and scoring engine (com.sybelio.library.recordengine), which is not served.
// What the engine reports about one recording.
package com.sybelio.library.recordengine;

import com.sybelio.library.recordengine.constant.AudioRecordStatus;

public interface IEngineCallBack {
    void onCallBackRecordStart(String param);

    void onCallBackAudioVolum(int volume);

    void onCallBackRecordStop(String localUrl, String url, String result, AudioRecordStatus status);

    void onCallBackPalyRecordStop(String errorCode);

    void onCallBackRecordCancel();

    void onCallBackRecordError(String errorInfo, AudioRecordStatus status, int errorCode);
}
