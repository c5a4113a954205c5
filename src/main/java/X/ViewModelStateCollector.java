package X;

import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands each value of one of the voice session's states to the voice view model; the selector
 * says which state: 19 listening, 20 hints, 21 error, 22 TTS playing, 23 audio level, 24 volume.
 */
public class ViewModelStateCollector implements FlowCollector<Object> {
    public final MetaAiVoiceViewModel viewModel;
    public final int selector;

    public ViewModelStateCollector(MetaAiVoiceViewModel viewModel, int selector) {
        this.viewModel = viewModel;
        this.selector = selector;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // A selector outside 19 to 24 throws on the first value, not when the collector is built.
        switch (selector) {
            case 19:
                viewModel.listening.setValue(value);
                break;
            case 20:
                // Hints go through the view model's handler rather than a plain set, and the value
                // must be a List.
                viewModel.onHintsChanged((java.util.List) value);
                break;
            case 21:
                viewModel.error.setValue(value);
                break;
            case 22:
                viewModel.ttsPlaying.setValue(value);
                break;
            case 23:
                viewModel.audioLevel.setValue(value);
                break;
            case 24:
                viewModel.volume.setValue(value);
                break;
            default:
                throw new IllegalArgumentException("no voice state " + selector);
        }
        // emit completes without suspending, so the upstream flow is never held back here.
        return kotlin.Unit.INSTANCE;
    }
}
