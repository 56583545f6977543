// Stand-in for the RTC engine's custom video renderer type (io.agora.rtc API; native SDK, not loadable on the
// JVM). The project only names the type; no member of it is called.
package io.agora.rtc.mediaio;

/**
 * Declares none of the SDK interface's render callbacks.
 */
public interface IVideoSink {
}
