/* Stand-in for the Agora RTC SDK (io.agora.rtc, not served here): the event handler an RtcEngine is
 * created with. The stand-in engine connects to no channel and reports nothing through it. */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
}
