package X;

import com.lanvedor.aiworld.ui.discovery.AiImmersiveDiscoveryViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Handles the actions of the AI discovery view model, by its number. 11: a bot action (a UI
 * action for the screen) is handed to the screen's action channel.
 */
public final class ActionHandlerFactory implements FlowCollector<Object> {
    private final AiImmersiveDiscoveryViewModel model;
    private final int id;

    private ActionHandlerFactory(AiImmersiveDiscoveryViewModel model, int id) {
        this.model = model;
        this.id = id;
    }

    public static ActionHandlerFactory create(AiImmersiveDiscoveryViewModel model, int id) {
        return new ActionHandlerFactory(model, id);
    }

    @Override
    public Object emit(Object action, Continuation<? super kotlin.Unit> continuation) {
        // Any other id drops the action without notice, but still acknowledges it with Unit.
        if (id == 11) {
            // trySend never suspends; if the channel is full or closed, the action is lost.
            model.actions.trySend(action);
        }
        // Returning Unit, never COROUTINE_SUSPENDED, tells the flow that the emit finished at
        // once.
        return kotlin.Unit.INSTANCE;
    }
}
