package X;

import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands each voice event to the voice view model; the selector says which: 38 the session's
 * "bot is speaking" changes, 39 the call's (debounced) "listening to the user" changes.
 */
public class ViewModelEventCollector implements FlowCollector<Object> {
    public final MetaAiVoiceViewModel viewModel;
    public final int selector;

    public ViewModelEventCollector(MetaAiVoiceViewModel viewModel, int selector) {
        this.viewModel = viewModel;
        this.selector = selector;
    }

    public static ViewModelEventCollector create(MetaAiVoiceViewModel viewModel, int selector) {
        return new ViewModelEventCollector(viewModel, selector);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        switch (selector) {
            case 38:
                viewModel.speaking.setValue(value);
                break;
            case 39:
                viewModel.listening.setValue(value);
                break;
            default:
                throw new IllegalArgumentException("no voice event " + selector);
        }
        return kotlin.Unit.INSTANCE;
    }
}
