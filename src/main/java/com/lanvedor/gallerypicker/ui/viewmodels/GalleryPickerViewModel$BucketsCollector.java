package com.lanvedor.gallerypicker.ui.viewmodels;

import X.GalleryFolder;
import X.GalleryMediaScope;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the gallery picker's folders while they are loaded, in order and without repeats, with
 * the first page's approximate thumbnail count and the publish interval the load was started with.
 */
public final class GalleryPickerViewModel$BucketsCollector {
    public final GalleryMediaScope scope;
    public final GalleryPickerViewModel viewModel;
    public final int approxFirstPageThumbCount;
    public final long publishIntervalMs;
    /**
     * Keeps folders in the order they were first added.
     */
    public final List<GalleryFolder> folders = new ArrayList<>();

    public GalleryPickerViewModel$BucketsCollector(GalleryMediaScope scope, GalleryPickerViewModel viewModel, int approxFirstPageThumbCount, long publishIntervalMs) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.approxFirstPageThumbCount = approxFirstPageThumbCount;
        this.publishIntervalMs = publishIntervalMs;
    }

    /** Adds a folder unless one with its id is already there. */
    public void add(GalleryFolder folder) {
        // This is a linear scan per add. The first folder with a given id wins, and later ones
        // with that id are dropped even if their counts differ.
        for (GalleryFolder existing : folders) {
            if (existing.id == folder.id) {
                return;
            }
        }
        folders.add(folder);
    }
}
