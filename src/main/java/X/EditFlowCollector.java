package X;

import kotlinx.coroutines.flow.FlowCollector;

/** Hands each value of one of the Imagine edit view model's flows to its handler: 9 the repository's edit errors. */
public final class EditFlowCollector implements FlowCollector<Object> {
    public final ImagineEditViewModel viewModel;
    public final int id;

    public EditFlowCollector(ImagineEditViewModel viewModel, int id) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Only id 9 is handled; any other id means a miswired collector, so it throws.
        if (id != 9) {
            throw new IllegalStateException("no edit view model action " + id);
        }
        // Values of flow 9 must be EditError, or the cast throws.
        viewModel.onEditError((EditError) value);
        return kotlin.Unit.INSTANCE;
    }
}
