package com.pelnerio.gallerypicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.transition.Transition;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelnerio.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.payments.transactiondetails.BitmapSizeCalculator;
import app.payments.transactiondetails.PreviewActionClickListener;
import app.payments.transactiondetails.PreviewItemSpacingDecoration;
import app.payments.transactiondetails.PreviewMenuClickListener;
import app.payments.transactiondetails.PreviewPageChangeListener;
import app.payments.transactiondetails.PreviewToggleClickListener;
import app.payments.transactiondetails.PreviewTransitionListener;
import app.payments.transactiondetails.WaBaseActivity;

/**
 * The gallery picker's preview: the picked media ({@link #EXTRA_URIS}) one per page, with a
 * strip of thumbnails. The toggle button picks or unpicks the shown item, the menu button shows or
 * hides the thumbnail strip, and the action button returns the picked Uris (RESULT_OK, in
 * {@link #EXTRA_URIS}).
 */
public class MediaPreviewActivity extends WaBaseActivity implements app.payments.transactiondetails.PreviewListener {
    public static final String EXTRA_URIS = "uris";
    public static final String EXTRA_POSITION = "position";

    /** All the media shown, in order. */
    public ArrayList<Uri> mediaUris;
    /** The media that will be returned; all of them at first. */
    public final LinkedHashSet<Uri> selectedUris = new LinkedHashSet<>();
    public int currentPosition;

    public ViewPager pager;
    public PreviewPagerAdapter pagerAdapter;
    public View controlsLayout;
    public RecyclerView thumbnailsView;
    public TextView counterView;
    public View toggleButton;
    public View menuButton;
    public View actionButton;
    /** The thumbnails' bitmaps, by key, within an eighth of the memory the app may use. */
    public BitmapSizeCalculator thumbnailCache;
    /** Loads the strip's thumbnails off the main thread. */
    public final app.payments.transactiondetails.PreviewThumbnailLoader thumbnailLoader = new app.payments.transactiondetails.PreviewThumbnailLoader();
    /** The picked items' files, by Uri. */
    public final app.payments.transactiondetails.MediaFiles mediaFiles = new app.payments.transactiondetails.MediaFiles();
    /** Tells the media types apart and decodes image thumbnails. */
    public final app.payments.transactiondetails.PreviewBitmapDecoder bitmapDecoder = new app.payments.transactiondetails.PreviewBitmapDecoder();
    /** The resources the preview's filters are drawn with. */
    public android.content.res.Resources filterResources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_preview);
        ArrayList<Uri> uris = getIntent().getParcelableArrayListExtra(EXTRA_URIS);
        // A missing extra gives an empty list. The screen still opens and every item access below
        // checks for emptiness first.
        mediaUris = uris != null ? uris : new ArrayList<>();
        selectedUris.addAll(mediaUris);
        // The position is clamped into the list: with 5 Uris, 7 becomes 4 and -2 becomes 0. With
        // no Uris, min gives -1 and max lifts it to 0, an index that is only ever used behind an
        // isEmpty check.
        currentPosition = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), mediaUris.size() - 1));
        // The cap is in kilobytes: a 256 MB heap limit gives 262144 / 8 = 32768.
        thumbnailCache = new BitmapSizeCalculator(this, (int) (Runtime.getRuntime().maxMemory() / 1024 / 8));

        pager = findViewById(R.id.media_pager);
        controlsLayout = findViewById(R.id.preview_controls);
        thumbnailsView = findViewById(R.id.preview_thumbnails);
        counterView = findViewById(R.id.preview_counter);
        toggleButton = findViewById(R.id.preview_toggle);
        menuButton = findViewById(R.id.preview_menu);
        actionButton = findViewById(R.id.preview_action);

        // The adapter holds this same list, not a copy, so the pager pages over mediaUris as it
        // stands.
        pagerAdapter = new PreviewPagerAdapter(this, getSupportFragmentManager(), mediaUris);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new PreviewPageChangeListener(this));
        thumbnailsView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        thumbnailsView.addItemDecoration(new PreviewItemSpacingDecoration(this, getResources().getDimensionPixelSize(R.dimen.media_preview_thumb_spacing)));
        thumbnailsView.setAdapter(new app.payments.transactiondetails.PreviewThumbnailAdapter(this, thumbnailCache));
        toggleButton.setOnClickListener(new PreviewToggleClickListener(this));
        menuButton.setOnClickListener(new PreviewMenuClickListener(this));
        actionButton.setOnClickListener(new PreviewActionClickListener(this));

        Transition enter = getWindow().getSharedElementEnterTransition();
        // There is no shared-element transition when the caller started the screen without one.
        if (enter != null) {
            enter.addListener(new PreviewTransitionListener(this));
        }
        if (!mediaUris.isEmpty()) {
            // It jumps without animation. The counter is set directly because the page-change
            // listener is not told when the pager stays on its first page.
            pager.setCurrentItem(currentPosition, false);
            showMedia(mediaUris.get(currentPosition));
        }
        refreshThumbnails();
        refreshControls();
    }

    /** The page on screen, or null before one is shown. */
    public MediaPreviewFragment getCurrentFragment() {
        // Null until the pager has made a page primary.
        return pagerAdapter == null ? null : pagerAdapter.currentFragment;
    }

    /** Makes the Uri the current item and shows its place ("2 / 5"). */
    public void showMedia(Uri uri) {
        // It looks the Uri up by equals. An unknown Uri leaves the position and counter as they
        // were. For the third of five items the counter reads "3 / 5".
        int position = mediaUris.indexOf(uri);
        if (position < 0) {
            return;
        }
        currentPosition = position;
        counterView.setText(strings.getString(R.string.media_preview_counter, position + 1, mediaUris.size()));
    }

    /** Marks the current item in the thumbnail strip and scrolls it into view. */
    public void refreshThumbnails() {
        RecyclerView.Adapter<?> adapter = thumbnailsView.getAdapter();
        if (adapter != null) {
            // The whole strip is rebound so that both the old and the new current thumbnail
            // redraw.
            adapter.notifyDataSetChanged();
        }
        if (!mediaUris.isEmpty()) {
            thumbnailsView.scrollToPosition(currentPosition);
        }
    }

    /** Shows whether the current item is picked, and allows the action only with a pick. */
    public void refreshControls() {
        // An empty list reads as not picked, without touching currentPosition.
        boolean current = !mediaUris.isEmpty() && selectedUris.contains(mediaUris.get(currentPosition));
        toggleButton.setSelected(current);
        toggleButton.setContentDescription(strings.getString(current ? R.string.media_preview_unselect : R.string.media_preview_select));
        // Returning nothing is not allowed, so the action waits for at least one pick.
        actionButton.setEnabled(!selectedUris.isEmpty());
    }

    /** Picks the current item, or unpicks it when it is picked. */
    public void onToggleButtonClicked() {
        if (mediaUris.isEmpty()) {
            return;
        }
        Uri uri = mediaUris.get(currentPosition);
        // remove returning true means the item was picked and is now unpicked. Only a new pick
        // goes through the rebuild below.
        if (!selectedUris.remove(uri)) {
            // Re-adding keeps the picks in the order of the media list.
            LinkedHashSet<Uri> ordered = new LinkedHashSet<>();
            // Media A, B, C with picks {A, C}: picking B gives {A, B, C}, not {A, C, B}.
            for (Uri each : mediaUris) {
                if (each.equals(uri) || selectedUris.contains(each)) {
                    ordered.add(each);
                }
            }
            selectedUris.clear();
            selectedUris.addAll(ordered);
        }
        refreshControls();
    }

    /** A page's editor opened: the controls make room for it. */
    @Override
    public void onOpen() {
        controlsLayout.setVisibility(View.GONE);
    }

    /** A page's editor closed: the controls come back. */
    @Override
    public void onClosed() {
        controlsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScrolled(Object item, int position) {
        refreshControls();
    }

    /** A page is slid: the thumbnail strip goes out of the way. */
    @Override
    public void onSlideStart() {
        // onSlideEnd does not show the strip again; the menu button does.
        thumbnailsView.setVisibility(View.GONE);
    }

    @Override
    public void onSlideEnd() {
        refreshControls();
    }

    @Override
    public void onDragEnded(int dragState) {
        refreshControls();
    }

    /** Shows the thumbnail strip, or hides it when it is shown. */
    public void onMenuButtonClicked() {
        thumbnailsView.setVisibility(thumbnailsView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Returns the picked media to the caller (as the other pickers do, and under "uris") and closes the preview. */
    public void onActionButtonClicked() {
        if (selectedUris.isEmpty()) {
            return;
        }
        // The builder puts the result under the keys the other pickers use, and it is added again
        // under "uris". Both get fresh lists, so later changes to selectedUris do not reach the
        // result.
        Intent result = new common.PickResultBuilder().build(new ArrayList<>(selectedUris));
        result.putParcelableArrayListExtra(EXTRA_URIS, new ArrayList<>(selectedUris));
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /** Starts the postponed enter transition after the delay (once the thumbnails are shown). */
    public static void startTransitionDelayed(MediaPreviewActivity activity, long delayMs) {
        // Posted on the pager's view, so startPostponedEnterTransition runs on the main thread
        // after delayMs.
        activity.pager.postDelayed(activity::startPostponedEnterTransition, delayMs);
    }

    /** Whether the Uri names a video, by its content type or else its file extension. */
    public static boolean isVideo(Context context, Uri uri) {
        // The resolver gives null for Uris whose type it does not know. The file extension is the
        // fallback.
        String type = context.getContentResolver().getType(uri);
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            // The extension is lowercased to match MimeTypeMap's lowercase table: "clip.MP4" gives
            // "mp4", then "video/mp4".
            type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        // Only a "video/" type counts. Images, GIFs and unknown types are all not video.
        return type != null && type.startsWith("video/");
    }

    /** The media type of the item (1 image, 3 video, 13 GIF), by its file's name. */
    public static int resolveMediaType(MediaPreviewActivity activity, app.payments.transactiondetails.MediaFile mediaFile) {
        return activity.bitmapDecoder.getMediaType(android.net.Uri.fromFile(mediaFile.getFile()));
    }
}
