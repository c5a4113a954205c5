package com.lanvedor.mediacomposer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.pelnerio.R;

/** The media composer's page for a photo: the photo, with the motion photo controls its layout holds. */
public class ImageComposerFragment extends MediaComposerFragment {
    /** The longest side the preview is read at, in pixels. */
    public static final int PREVIEW_SIZE = 2048;

    public ImageComposerFragment() {
        super(R.layout.image_composer);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        ImageView preview = view.findViewById(R.id.image_composer_preview);
        X.ThumbnailProvider images = getThumbnailSource();
        // With no view, uri or reader, the preview is left as the layout has it.
        if (preview != null && mediaUri != null && images != null) {
            try {
                // The image is read with its longest side at PREVIEW_SIZE; only an IOException is
                // caught, anything else propagates.
                preview.setImageBitmap(images.load(mediaUri, PREVIEW_SIZE));
            } catch (java.io.IOException e) {
                // Not an image the page can show: the preview stays empty.
                preview.setImageDrawable(null);
            }
        }
    }
}
