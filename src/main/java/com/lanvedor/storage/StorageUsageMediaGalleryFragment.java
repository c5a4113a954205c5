package com.lanvedor.storage;

import android.app.Activity;
import android.content.Context;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

import common.SectionHelper;
import common.SelectionHost;

/**
 * The storage-usage variant of the media gallery as the gallery base sees it: its own section
 * helper, its host's context, and the host that decides which messages can be selected.
 */
public abstract class StorageUsageMediaGalleryFragment extends MediaGalleryFragmentBase {
    /** The section helper of the storage screen's list. */
    public SectionHelper storageSectionHelper;

    /**
     * Null until assigned; this fragment never sets it itself.
     */
    public SectionHelper getStorageSectionHelper() {
        return storageSectionHelper;
    }

    /** The host activity's context; fails when detached. */
    public Context requireHostContext() {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        return requireActivity();
    }

    /** The host that selects messages, or null when the activity is none. */
    public static SelectionHost getSelectionHost(StorageUsageMediaGalleryFragment fragment) {
        Activity activity = fragment.getActivity();
        // Null both when detached and when the activity does not implement SelectionHost.
        return activity instanceof SelectionHost ? (SelectionHost) activity : null;
    }
}
