package X;

/**
 * Hands each user intent a screen's intent flow carries to its owner; (owner, n) names the call
 * site: 28 is the transcription language view model.
 */
public final class IntentCollector implements FlowCollector {
    public final Object owner;
    public final int n;

    public IntentCollector(Object owner, int n) {
        this.owner = owner;
        this.n = n;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Only call site 28 with a transcription owner is handled; any other pair throws below, so
        // a new call site needs its own branch.
        if (n == 28 && owner instanceof TranscriptionChooseLanguageViewModel) {
            TranscriptionChooseLanguageViewModel viewModel = (TranscriptionChooseLanguageViewModel) owner;
            if (value instanceof PositionSelected) {
                viewModel.handleLanguageSelection(((PositionSelected) value).position);
            } else if (value instanceof ModelDownloadRequest) {
                // The model is fetched with the language: choosing it is what starts the download.
                viewModel.handleLanguageSelection(((ModelDownloadRequest) value).position);
            }
            // Intents of other types are ignored here rather than rejected.
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("No intent collector " + n + " for " + owner);
    }
}
