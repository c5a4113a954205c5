package X;

import com.lanvedor.areffects.viewmodel.BaseArEffectsViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Follows the face-landmark consent: when it is refused, the applied effects are removed. id names the call site. */
public class FlmConsentCollector implements FlowCollector<Object> {
    public final BaseArEffectsViewModel viewModel;
    public final int id;

    public FlmConsentCollector(BaseArEffectsViewModel viewModel, int id) {
        this.viewModel = viewModel;
        this.id = id;
    }

    public static FlmConsentCollector create(BaseArEffectsViewModel viewModel, int id) {
        return new FlmConsentCollector(viewModel, id);
    }

    @Override
    public Object emit(Object granted, Continuation<? super kotlin.Unit> continuation) {
        // Only an explicit false removes the effects; null (not yet asked) and true leave them in
        // place.
        if (Boolean.FALSE.equals(granted)) {
            viewModel.removeAllEffects();
        }
        return kotlin.Unit.INSTANCE;
    }
}
