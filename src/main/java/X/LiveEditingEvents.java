package X;

import com.lanvedor.productinfra.avatar.liveediting.viewmodel.extensions.AvatarLiveEditingExtensionsEventsClosure;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.flow.Flow;

/** The avatar live editor's events, offered as a flow; the newest collector is told first. */
public class LiveEditingEvents {
    public final List<LiveEditingEvent> events = new CopyOnWriteArrayList<>();

    /** The events posted from the time of collection. */
    public Flow<Object> events() {
        return ScopedRunner.callbackFlow(new AvatarLiveEditingExtensionsEventsClosure(this, null));
    }

    /** Hands event to every collector. */
    public void post(Object event) {
        // Iterates a snapshot: collectors added or removed during a post see the change only from
        // the next post. With no collectors the event is dropped.
        for (LiveEditingEvent collector : events) {
            collector.onEvent(event);
        }
    }
}
