package X;

/** The settings screens' event stream: each emitted event reaches the screens collecting it. */
public class SettingsRepository {
    /** Buffered, so an event emitted while no screen collects is kept until one does. */
    public final FlowEmitter events = new _1jU(common.BufferOverflow.SUSPEND, 0, 16);

    public SettingsRepository() {
    }

    public Object emitEvent(SettingEvent event, kotlin.coroutines.Continuation continuation) {
        // Returns whatever events.emit returns, so the caller may be suspended here while the
        // buffer is full.
        return events.emit(event, continuation);
    }
}
