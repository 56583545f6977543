/*
 * Keeps one AudioRecordEngine for the whole process behind a synchronized getter, creating it on
 * first request. release frees it, and the next getEngine call builds a new one.
 */
package com.sybelio.library.liveroom.record;

import com.sybelio.library.recordengine.AudioRecordEngine;
import com.sybelio.library.recordengine.IEngineCallBack;
import com.sybelio.library.recordengine.RecordEngineFactory;
import com.sybelio.utils.ContextProvider;

/**
 * 课堂共用的录音打分引擎：第一次使用时创建，退出课堂时释放。
 */
public class RecordEnginManger {
    private static final RecordEnginManger INSTANCE = new RecordEnginManger();

    private AudioRecordEngine engine;

    public static RecordEnginManger getInstance() {
        return INSTANCE;
    }

    public static RecordEnginManger getDefault() {
        return INSTANCE;
    }

    /**
     * The callback is only used when the engine is created; later calls return the existing
     * engine, still bound to its first callback.
     */
    synchronized AudioRecordEngine getEngine(IEngineCallBack callBack) {
        if (engine == null) {
            engine = RecordEngineFactory.create(ContextProvider.getApplicationContext(), "Self_YQ", callBack);
        }
        return engine;
    }

    public synchronized void release() {
        if (engine != null) {
            engine.onClickRecordRelease();
            engine = null;
        }
    }

    /**
     * Does the same as release.
     */
    public void onDestroy() {
        release();
    }
}
