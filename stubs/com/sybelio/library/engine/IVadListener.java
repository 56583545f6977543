// Stand-in for the record engine's voice-activity listener (com.sybelio.library.engine), which is not served: the
// engine calls it once the reader has gone silent for the recording's vadTimeOutMs.
package com.sybelio.library.engine;

public interface IVadListener {
    void onVadStop();
}
