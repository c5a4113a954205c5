package X;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands each edit state collected by the Imagine edit view model to an action, by id: 2, the
 * suspend action the view model was given, run on each state in turn.
 */
public final class EditStateCollector implements FlowCollector<Object> {
    public final ImagineEditViewModel viewModel;
    public final kotlin.jvm.functions.Function2 action;
    public final int id;

    public EditStateCollector(ImagineEditViewModel viewModel, kotlin.jvm.functions.Function2 action, int id) {
        this.viewModel = viewModel;
        this.action = action;
        this.id = id;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Only id 2 is wired; any other id throws instead of silently dropping states.
        if (id != 2) {
            throw new IllegalStateException("no edit state action " + id);
        }
        // Returns what the action returns, so the action may suspend and delay the next state.
        return action.invoke(value, continuation);
    }
}
