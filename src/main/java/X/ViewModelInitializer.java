package X;

import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.ptt.language.ui.TranscriptionChooseLanguageActivity;

import kotlin.jvm.functions.Function0;

/** Gets the transcription language screen's view model from its store, made by the injected factory (the lazy behind viewModel). */
public final class ViewModelInitializer implements Function0<TranscriptionChooseLanguageViewModel> {
    private final TranscriptionChooseLanguageActivity activity;

    public ViewModelInitializer(TranscriptionChooseLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public TranscriptionChooseLanguageViewModel invoke() {
        // The store returns the view model it already holds, so the factory runs only on first
        // request. activity.viewModelFactory must be set by then.
        return new ViewModelProvider(activity, activity.viewModelFactory).get(TranscriptionChooseLanguageViewModel.class);
    }
}
