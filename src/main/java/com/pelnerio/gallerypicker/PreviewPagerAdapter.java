package com.pelnerio.gallerypicker;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/** The pages of the media preview: one page per media Uri, a VideoPreviewFragment for videos. */
public class PreviewPagerAdapter extends FragmentStatePagerAdapter {
    private final Context context;
    private final List<Uri> uris;
    /** The page on screen, or null before the pager has shown one. */
    public MediaPreviewFragment currentFragment;

    public PreviewPagerAdapter(Context context, FragmentManager fragmentManager, List<Uri> uris) {
        // Only the page on screen is resumed; the neighbours the pager keeps stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.uris = uris;
    }

    public Uri getMediaAt(int position) {
        // Throws for a position outside the list.
        return uris.get(position);
    }

    @Override
    public int getCount() {
        return uris.size();
    }

    @Override
    public Fragment getItem(int position) {
        Uri uri = uris.get(position);
        // The page kind is chosen each time a page is built, by the Uri's type at that moment.
        if (MediaPreviewActivity.isVideo(context, uri)) {
            return MediaPreviewFragment.withUri(new VideoPreviewFragment(), uri);
        }
        return MediaPreviewFragment.withUri(new MediaPreviewFragment(), uri);
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt when the list changes, so a removed Uri does not keep its page.
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The cast holds because getItem only makes MediaPreviewFragment pages
        // (VideoPreviewFragment is one, given withUri's bound).
        currentFragment = (MediaPreviewFragment) object;
    }
}
