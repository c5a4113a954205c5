package com.lanvedor.gallery.viewmodel;

import androidx.lifecycle.ViewModel;

import common.MediaList;

import X.MutablePromptFlow;

/**
 * The gallery screen's view model: its prompts carry each newly loaded media list to the screen,
 * and it keeps the list whose media is cached.
 */
public class MediaGalleryFragmentViewModel extends ViewModel {
    /** The latest media list for the screen (null before a load and after clearState). */
    public final MutablePromptFlow prompts = new MutablePromptFlow(null);
    /** The list whose media was last cached. */
    public MediaList cachedList;

    /** Drops the loaded list. */
    public void clearState() {
        // Both are reset together so no stale list survives. Collectors see null, the same as
        // before the first load.
        prompts.setValue(null);
        cachedList = null;
    }

    /** Keeps the list as the one whose media is cached. */
    public void cacheMedia(MediaList list) {
        cachedList = list;
    }
}
