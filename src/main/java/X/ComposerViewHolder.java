package X;

import android.view.View;

/** The views of a composer page's tool bar that pages adjust (the crop tool). */
public final class ComposerViewHolder {
    public final View root;
    public final CropToolView cropToolView;

    public ComposerViewHolder(View root, int cropToolId) {
        this.root = root;
        // Looked up once; an id missing under root hands CropToolView null.
        this.cropToolView = new CropToolView(root.findViewById(cropToolId));
    }
}
