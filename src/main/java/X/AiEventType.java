package X;

/** The kinds of counted AI tab events. */
public enum AiEventType {
    /**
     * Its name is written into the event text by logEventType, so renaming it changes the logged
     * events.
     */
    AI_TAB_CLICKS
}
