// Stand-in for the RTC engine's constants (io.agora.rtc API): the served SDK is native Android code that can't
// load on the JVM. Only the values the project reads.
package io.agora.rtc;

public class Constants {
    public static final int ERR_OK = 0;
    public static final int ERR_FAILED = 1;
    public static final int ERR_INVALID_ARGUMENT = 2;
    public static final int ERR_NOT_READY = 3;
    public static final int ERR_NOT_IN_CHANNEL = 10;
    public static final int ERR_JOIN_CHANNEL_REJECTED = 17;
}
