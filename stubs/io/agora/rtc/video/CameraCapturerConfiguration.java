// Stand-in for the RTC engine's camera settings (io.agora.rtc API; native SDK, not loadable on the JVM).
package io.agora.rtc.video;

public class CameraCapturerConfiguration {
    /**
     * Only the automatic choice; the SDK also offers others.
     */
    public enum CAPTURER_OUTPUT_PREFERENCE {
        CAPTURER_OUTPUT_PREFERENCE_AUTO
    }

    public CAPTURER_OUTPUT_PREFERENCE preference;

    public CameraCapturerConfiguration(CAPTURER_OUTPUT_PREFERENCE preference) {
        this.preference = preference;
    }
}
