package app.payments.transactiondetails;

/** The source of group and chat events that the media gallery and the contact ranker share; one for the app. */
public class EventSource {
    private static EventSource instance;

    public static synchronized EventSource getInstance() {
        if (instance == null) {
            instance = new EventSource();
        }
        return instance;
    }
}
