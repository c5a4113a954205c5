package X;

/** Makes the view model of an event info sheet for the event message with the key. */
public class EventInfoViewModelFactory {

    public EventInfoViewModel create(MessageKey messageKey) {
        ParentComponent app = ApplicationComponent.current();
        // Both services come from the current app component, so this must run only once that
        // component exists.
        return new EventInfoViewModel(messageKey, (MessageStore) app.resolve(MessageStore.class), (EventLogger) app.resolve(EventLogger.class));
    }
}
