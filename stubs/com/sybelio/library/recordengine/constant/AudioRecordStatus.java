// Stand-in for the record and scoring engine (com.sybelio.library.recordengine), which is not served.
// Where a recording stands when the engine reports it.
package com.sybelio.library.recordengine.constant;

public enum AudioRecordStatus {
    IDLE, RECORDING, STOPPED, CANCELED, ERROR
}
