// Stand-in for the record and scoring engine (com.sybelio.library.recordengine), which is not served.
// The settings of one scored recording.
package com.sybelio.library.recordengine;

public class OralRecordBean {
    /** The reference text to read. */
    public String voiceText = "";
    public String model = "";
    public String voiceCoefficient = "";
    public String voiceEngine = "";
    public String voiceCategoryType = "";
    /** Stop after this much silence once the reader has begun (ms). */
    public boolean vadEnable;
    public int vadTimeOutMs;
    public boolean useOffline;
    public boolean offlineForGame;
    public boolean realTimeResult;
    public boolean realTimeOfflineResult;
    /** The PCM comes from outside (onBufferData) instead of the microphone. */
    public boolean voiceOutSidePcm;
}
