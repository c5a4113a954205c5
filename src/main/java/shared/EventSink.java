package shared;

/** Where the Imagine Me onboarding's analytics events are written (an EventLogger). */
public class EventSink extends X.EventLogger {
}
