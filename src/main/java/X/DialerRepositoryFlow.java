package X;

import com.lanvedor.calling.ui.dialer.DialerViewModel;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The dialer repository's states as the dialer screen sees them: a state for a number other than
 * the one now typed (a lookup that finished late) is passed on without its contact. The int is
 * the compiler's variant tag.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DialerRepositoryFlow implements kotlinx.coroutines.flow.Flow<Object> {
    public final DialerViewModel viewModel;
    public final ValueFlow source;

    public DialerRepositoryFlow(DialerViewModel viewModel, ValueFlow source, int variant) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return source.collect((value, next) -> {
            DialerState state = (DialerState) value;
            // Read at each emission, so the comparison uses what is typed now, not what was typed
            // when the lookup started.
            Object typed = viewModel.rawNumberState.getValue();
            // A null number passes unchanged. Otherwise a late state, e.g. for "123" while "1234"
            // is typed, loses only its contact.
            if (state.number != null && !state.number.equals(typed)) {
                // Every field but contact carries over, including loading and lookupFailed.
                state = new DialerState(null, state.number, state.formattedNumber, state.displayName, state.phonebookName,
                        state.countryCode, state.nationalNumber, state.errorMessage, state.loading, state.lookupFailed);
            }
            return collector.emit(state, next);
        }, continuation);
    }
}
