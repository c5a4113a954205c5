package com.lanvedor.gallery;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lanvedor.base.WaFragment;

/**
 * Base of MediaGalleryFragmentBase: the program's fragment with the framework fields the gallery
 * reads under their framework names (mArguments, mView) and its context getter.
 */
public abstract class Hilt_MediaGalleryFragmentBase extends WaFragment {

    /** The fragment's arguments (Kotlin reads it as mArguments). */
    public Bundle getMArguments() {
        // This is null when the fragment was made without arguments.
        return getArguments();
    }

    /** The fragment's root view, or null before it exists (Kotlin reads it as mView). */
    public View getMView() {
        // This is also null again after the view is destroyed.
        return getView();
    }

    /** The context the fragment is attached to, or null when detached. */
    public Context getFragmentContext() {
        return getContext();
    }
}
