package X;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands each value of one of the Imagine creation view model's flows to its handler: 2 the prompt
 * images, 3 errors, 4 landing units, 5 the landing page, 6 the request state, 7 memory trims, 8 submitted prompts.
 */
public final class ViewModelAction implements FlowCollector<Object> {
    public final ImagineCreationViewModel viewModel;
    public final int id;

    public ViewModelAction(ImagineCreationViewModel viewModel, int id) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (id) {
            case 2:
                viewModel.onPromptState((PromptState) value);
                break;
            case 3:
                viewModel.onError((ErrorMessage) value);
                break;
            case 4:
                viewModel.onLandingUnits(value);
                break;
            case 5:
                viewModel.onPageState((ImageStateSnapshot) value);
                break;
            case 6:
                viewModel.onRequestState((PromptState) value);
                break;
            case 7:
                viewModel.onMemoryTrim((Integer) value);
                break;
            case 8:
                viewModel.onAction(value);
                break;
            default:
                throw new IllegalStateException("no view model action " + id);
        }
        return kotlin.Unit.INSTANCE;
    }
}
