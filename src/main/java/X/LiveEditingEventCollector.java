package X;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clean-up of an events flow: its collector leaves the event list when it goes away. */
public class LiveEditingEventCollector implements Function0<Unit> {
    public final LiveEditingEvents events;
    public final LiveEditingEvent event;

    public LiveEditingEventCollector(LiveEditingEvents events, LiveEditingEvent event) {
        this.events = events;
        this.event = event;
    }

    @Override
    public Unit invoke() {
        // Removes this exact collector. Without this, post would keep sending to the scope of a
        // finished flow.
        events.events.remove(event);
        return Unit.INSTANCE;
    }
}
