package X;

import androidx.fragment.app.Fragment;

/** Hands the music editor view-model lazy the default factory of the screen's activity. */
public class EditorFactoryProducer extends EditorFactoryProvider {
    public EditorFactoryProducer(Fragment fragment) {
        // All behavior comes from EditorFactoryProvider; this subclass only names the editor's
        // use.
        super(fragment);
    }
}
