package X;

import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;
import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModelShowHintAndRotateClosure1x1;

import java.util.List;
import java.util.TimerTask;

/** Each tick of the hint timer: shows the next hint of the list on the main thread (position kept in the IntRef). */
public class HintRotationTask extends TimerTask {
    public final MetaAiVoiceViewModel viewModel;
    public final List hints;
    public final IntRef position;

    public HintRotationTask(MetaAiVoiceViewModel viewModel, List hints, IntRef position) {
        this.viewModel = viewModel;
        this.hints = hints;
        this.position = position;
    }

    @Override
    public void run() {
        // TimerTask runs on the Timer's own thread, so the hint update is launched on the main
        // dispatcher, inside the view model's scope that bounds its lifetime.
        ContextSwitcher.launch(0, kotlinx.coroutines.Dispatchers.getMain(),
                new MetaAiVoiceViewModelShowHintAndRotateClosure1x1(viewModel, hints, null, position), ViewModelScopes.of(viewModel));
    }
}
