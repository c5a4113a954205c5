package X;

import com.lanvedor.mediacomposer.ComposerStateManager;

/** Works out, on first use, whether the media editor is enabled for the composer. */
public final class EditorFactory implements kotlin.jvm.functions.Function0<Object> {
    private final ComposerStateManager manager;

    public EditorFactory(ComposerStateManager manager) {
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        // Boxed as a Boolean, since Function0 yields an Object.
        return manager.isMediaEditorEnabled();
    }
}
