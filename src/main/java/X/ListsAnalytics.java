package X;

/** Logs changes to lists: the list, the action, where it was done from and the chat counts before and after. */
public class ListsAnalytics extends AnalyticsTracker {
    /**
     * Looked up when the tracker is constructed, not at the first log.
     */
    public final EventLogger eventLogger = (EventLogger) ServiceRegistry.get(82614);

    /** Logs a change to the list (counts of individual chats and of the others, before and after; null when not counted). */
    public void logListUpdate(LabelInfo label, Object action, Integer entryPoint, Long individualsBefore, Long individualsAfter,
            Long othersBefore, Long othersAfter) {
        // action must be an Integer or null; any other type throws ClassCastException here.
        logEvent(label, (Integer) action, entryPoint, individualsBefore, individualsAfter, othersBefore, othersAfter);
    }

    /** The analytics code of a list's type. */
    public static Integer listTypeCode(ListType type, long listId) {
        // ALL and any type without a case give 0. A null type throws NullPointerException.
        switch (type) {
            case FAVORITES:
                return 1;
            case UNREAD:
                return 2;
            case GROUPS:
                return 3;
            case CUSTOM_LIST:
                return 4;
            case COMMUNITY:
                return 5;
            default:
                return 0;
        }
    }
}
