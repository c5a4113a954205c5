package X;

import com.lanvedor.aiworld.ui.discovery.AiImmersiveDiscoveryViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Takes the values of a flow into the AI discovery view model, by its number. 12: a message was
 * added in a chat (the value is the chat's jid); the listeners waiting for it hear of it.
 */
public final class ViewModelFlowCollector implements FlowCollector<Object> {
    private final AiImmersiveDiscoveryViewModel model;
    private final int id;

    private ViewModelFlowCollector(AiImmersiveDiscoveryViewModel model, int id) {
        this.model = model;
        this.id = id;
    }

    public static ViewModelFlowCollector create(AiImmersiveDiscoveryViewModel model, int id) {
        return new ViewModelFlowCollector(model, id);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        if (id == 12) {
            ((TaskScheduler) model.lazyTaskScheduler.get()).notifyMessageAdded(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
