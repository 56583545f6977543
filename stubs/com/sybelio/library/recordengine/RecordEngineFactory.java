// Stand-in for the record and scoring engine (com.sybelio.library.recordengine), which is not served.
package com.sybelio.library.recordengine;

import android.content.Context;

public class RecordEngineFactory {
    public static AudioRecordEngine create(Context context, String engineType, IEngineCallBack callBack) {
        return new AudioRecordEngine(context, engineType, callBack);
    }
}
