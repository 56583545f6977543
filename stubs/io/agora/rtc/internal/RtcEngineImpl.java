// Stand-in for the RTC engine's native-library loader (io.agora.rtc API): there is no native library to load on
// the JVM, so loading always succeeds.
package io.agora.rtc.internal;

public class RtcEngineImpl {
    public static synchronized boolean initializeNativeLibs() {
        return true;
    }
}
