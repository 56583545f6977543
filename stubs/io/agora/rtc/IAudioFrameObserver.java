// Stand-in for the RTC engine's raw audio observer (io.agora.rtc API; the served SDK is native code that can't load
// on the JVM). The stand-in engine hands it the microphone's PCM (16-bit little-endian) in frames of the size set
// by RtcEngine.setRecordingAudioFrameParameters.
package io.agora.rtc;

public interface IAudioFrameObserver {
    boolean onRecordFrame(byte[] bytes, int samples, int channels, int bytesPerSample, int sampleRate);

    boolean onPlaybackFrame(byte[] bytes, int samples, int channels, int bytesPerSample, int sampleRate);
}
