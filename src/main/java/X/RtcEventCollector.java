package X;

/** Collects the RTC events of the AI voice call. */
public class RtcEventCollector {
}
