package X;

import com.lanvedor.mediacomposer.ComposerStateManager;

/** Works out, on first use, whether the composer only previews its media (no editing or sending). */
public final class PreviewFactory implements kotlin.jvm.functions.Function0<Object> {
    private final ComposerStateManager manager;

    public PreviewFactory(ComposerStateManager manager) {
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        // Read when called; a lazy holding the result does not see later changes to the flag.
        return manager.isPreviewOnly;
    }
}
