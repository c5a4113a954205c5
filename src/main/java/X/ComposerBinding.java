package X;

import android.view.View;

/** A composer page bound to its state: the page's root view and the item it shows. */
public final class ComposerBinding {
    public final View root;
    public final android.net.Uri uri;

    /**
     * Both values are kept as given; neither is checked for null.
     */
    public ComposerBinding(View root, android.net.Uri uri) {
        this.root = root;
        this.uri = uri;
    }
}
