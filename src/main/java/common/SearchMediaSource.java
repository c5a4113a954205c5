package common;

import X.SelectionList;

import android.net.Uri;

import java.util.List;

/** The gallery opened on a search's media: the result uris and the composer selection they belong to. */
public final class SearchMediaSource extends GallerySearchSource {
    public final List<Uri> uris;
    public final SelectionList selectionList;

    /**
     * The list is kept as passed, not copied, so later changes by the caller show through
     * resultUris.
     */
    public SearchMediaSource(List<Uri> uris, SelectionList selectionList) {
        this.uris = uris;
        this.selectionList = selectionList;
    }

    @Override
    public List<Uri> resultUris() {
        return uris;
    }
}
