package X;

import com.lanvedor.mediacomposer.ComposerStateManager;

/** Works out, on first use, whether the composer's media may be trimmed. */
public final class TrimFactory implements kotlin.jvm.functions.Function0<Object> {
    private final ComposerStateManager manager;

    public TrimFactory(ComposerStateManager manager) {
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        // Reads the manager's current value on every call; nothing is cached here.
        return manager.allowsTrim;
    }
}
