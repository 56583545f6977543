// Stand-in for the RTC engine's raw video hook (io.agora.rtc API; the served SDK is native code that can't load on
// the JVM): the stand-in engine hands each captured local frame, as I420, to the observer registered with
// RtcEngine.registerVideoFrameObserver.
package io.agora.rtc;

public interface IVideoFrameObserver {
    void onCaptureVideoFrame(byte[] i420, int width, int height, long timestampMs);
}
