/*
 * Sits between the shared engine and any number of listeners. Each command fetches the engine from
 * RecordEnginManger, which creates it on first use, points its record callback back at this
 * object, then delegates to it. Each engine callback is relayed, in registration order, to the
 * callbacks added with init.
 */
package com.sybelio.library.liveroom.record;

import com.sybelio.library.recordengine.AudioRecordEngine;
import com.sybelio.library.recordengine.IEngineCallBack;
import com.sybelio.library.recordengine.IRealTimeResultCallBack;
import com.sybelio.library.recordengine.OralRecordBean;
import com.sybelio.library.recordengine.constant.AudioRecordStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 录音打分入口：操作课堂共用的引擎（RecordEnginManger），并把引擎的回调转给所有已注册（init）的回调。
 */
public class RecordEnginSupport implements IEngineCallBack {
    private static final RecordEnginSupport INSTANCE = new RecordEnginSupport();

    /**
     * Copy-on-write, so a relay loop runs over a snapshot: a callback removed during a loop still
     * gets that event, and adding during a loop is allowed.
     */
    private final List<IEngineCallBack> callBacks = new CopyOnWriteArrayList<>();

    public static RecordEnginSupport getInstance() {
        return INSTANCE;
    }

    public static RecordEnginSupport getDefault17() {
        return INSTANCE;
    }

    public void init(IEngineCallBack callBack) {
        // Null and duplicate callbacks are skipped, so a callback registered twice still gets each
        // event only once.
        if (callBack != null && !callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
    }

    public void release(IEngineCallBack callBack) {
        // Removing a callback that was never added does nothing.
        callBacks.remove(callBack);
    }

    public void setRealTimeResultCallBack(IRealTimeResultCallBack callBack) {
        // Like every command, this goes through engine(), so it creates the engine if none exists
        // yet.
        engine().setRealTimeResultCallBack(callBack);
    }

    public void onClickRecordStart(OralRecordBean bean) {
        engine().onClickRecordStart(bean);
    }

    public void onClickRecordStop() {
        engine().onClickRecordStop();
    }

    public void onCancel() {
        engine().onCancel();
    }

    public void onBufferData(byte[] data) {
        engine().onBufferData(data);
    }

    private AudioRecordEngine engine() {
        AudioRecordEngine engine = RecordEnginManger.getInstance().getEngine(this);
        // Set on every fetch because getEngine passes this object only when it creates the engine;
        // if the engine was made with another callback, this sends its reports here too.
        engine.setRecordCallBack(this);
        return engine;
    }

    @Override
    public void onCallBackRecordStart(String param) {
        // The callbacks are called in turn; one that throws stops delivery to the callbacks after
        // it.
        for (IEngineCallBack callBack : callBacks) {
            callBack.onCallBackRecordStart(param);
        }
    }

    @Override
    public void onCallBackAudioVolum(int volume) {
        for (IEngineCallBack callBack : callBacks) {
            callBack.onCallBackAudioVolum(volume);
        }
    }

    @Override
    public void onCallBackRecordStop(String localUrl, String url, String result, AudioRecordStatus status) {
        for (IEngineCallBack callBack : callBacks) {
            callBack.onCallBackRecordStop(localUrl, url, result, status);
        }
    }

    @Override
    public void onCallBackPalyRecordStop(String errorCode) {
        for (IEngineCallBack callBack : callBacks) {
            callBack.onCallBackPalyRecordStop(errorCode);
        }
    }

    @Override
    public void onCallBackRecordCancel() {
        for (IEngineCallBack callBack : callBacks) {
            callBack.onCallBackRecordCancel();
        }
    }

    @Override
    public void onCallBackRecordError(String errorInfo, AudioRecordStatus status, int errorCode) {
        for (IEngineCallBack callBack : callBacks) {
            callBack.onCallBackRecordError(errorInfo, status, errorCode);
        }
    }
}
