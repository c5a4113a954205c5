package com.lanvedor.gallery.viewmodel;

import X.MutableStateFlow2;
import X._1jU;

import androidx.lifecycle.ViewModel;

import common.BufferOverflow;

/**
 * The state the gallery's tabs share through their activity: whether multi-selection (and its
 * radio-button form) is on, whether a drag selection has started, and the tabs' events.
 */
public final class GalleryTabsViewModel extends ViewModel {
    /**
     * All three flags start false, so a new subscriber sees selection off until a tab turns it on.
     */
    public final MutableStateFlow2 selectionActive = new MutableStateFlow2(Boolean.FALSE);
    public final MutableStateFlow2 radioSelectionActive = new MutableStateFlow2(Boolean.FALSE);
    public final MutableStateFlow2 dragSelectionStarted = new MutableStateFlow2(Boolean.FALSE);
    /**
     * When the buffer is full, the oldest pending event is dropped, so emitting never waits on a
     * slow collector.
     */
    public final _1jU events = new _1jU(BufferOverflow.DROP_OLDEST, 0, 1);
}
