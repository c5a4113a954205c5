package com.lanvedor.mediacomposer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.pelnerio.R;

/** The media composer's page for a photo: the photo, with the motion photo controls its layout holds. */
public class ImageComposerFragment extends MediaComposerFragment {
    public ImageComposerFragment() {
        super(R.layout.image_composer);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        ImageView preview = view.findViewById(R.id.image_composer_preview);
        if (preview != null && mediaUri != null) {
            preview.setImageURI(mediaUri);
        }
    }
}
