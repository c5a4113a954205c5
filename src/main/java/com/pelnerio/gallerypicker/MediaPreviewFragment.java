package com.pelnerio.gallerypicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.payments.transactiondetails.MainThreadHandler;
import app.payments.transactiondetails.MediaPreviewHelper;
import app.payments.transactiondetails.MediaSource;
import app.payments.transactiondetails.UriImageSource;
import app.payments.transactiondetails.VideoUriSource;

/**
 * One page of the media preview: the picture (or a video's first frame) of one media Uri, decoded
 * off the main thread to fit the screen.
 */
public class MediaPreviewFragment extends Fragment {
    public static final String ARG_URI = "uri";

    public Uri mediaUri;
    public ImageView imageView;
    /** The source the shown picture was decoded from; null until it is loaded. */
    public MediaSource mediaSource;
    /** Whether the screen's enter transition is running (the page then shows no extra chrome). */
    public boolean transitionRunning;
    /** The index of the filter applied to this page's picture (0 = none). */
    public int filterState;
    /** Where the drawing view was last found on screen. */
    public final int[] locationOnScreen = new int[2];
    /** The page's drawing layer (its picture view) and the editor's toolbar; set with the view. */
    public app.payments.transactiondetails.EditorPanel editorPanel;
    /** The preview's paging and controls; set with the view. */
    public app.payments.transactiondetails.PreviewController controller;
    /** The media the page shows (its Uri). */
    public Object previewItem;
    /** What the page tells of its taps and of being slid or dragged. */
    public app.payments.transactiondetails.FragmentListener fragmentListener;

    /** The host, told of the page's editor and of paging; null when the host does not listen. */
    public app.payments.transactiondetails.PreviewListener getPreviewListener() {
        // Null also while the page is detached and has no activity.
        return getActivity() instanceof app.payments.transactiondetails.PreviewListener
                ? (app.payments.transactiondetails.PreviewListener) getActivity() : null;
    }

    /** The page, given the Uri it shows. */
    public static <T extends MediaPreviewFragment> T withUri(T fragment, Uri uri) {
        // The Uri goes in the arguments, so the FragmentManager can recreate the page with it
        // after a configuration change or process death.
        Bundle args = new Bundle();
        args.putParcelable(ARG_URI, uri);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This throws for a page not built through withUri.
        mediaUri = requireArguments().getParcelable(ARG_URI);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Shared-element transitions pair views by name, so the page is named by its Uri's text
        // ("null" for a missing Uri).
        imageView.setTransitionName(String.valueOf(mediaUri));
        return imageView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The decode is only started here. The picture arrives later on the main thread, after
        // this method returns.
        loadPreview((MediaPreviewActivity) requireActivity());
        MediaPreviewActivity host = (MediaPreviewActivity) requireActivity();
        previewItem = mediaUri;
        controller = new app.payments.transactiondetails.PreviewController(host);
        editorPanel = new app.payments.transactiondetails.EditorPanel(imageView, host.controlsLayout);
        fragmentListener = new app.payments.transactiondetails.MediaPreviewFragmentListener(this);
        if (imageView != null) {
            // Pages without a picture view (videos) have no drawing layer to tap on.
            android.view.GestureDetector taps = new android.view.GestureDetector(requireContext(), new android.view.GestureDetector.SimpleOnGestureListener());
            taps.setOnDoubleTapListener(new app.payments.transactiondetails.PreviewGestureListener(this));
            // The detector's result decides whether the touch is consumed. Double taps go to the
            // page's gesture listener.
            imageView.setOnTouchListener((touched, event) -> taps.onTouchEvent(event));
        }
    }

    /** Decodes the page's picture on the screen's workers and shows it once decoded. */
    protected void loadPreview(MediaPreviewActivity activity) {
        MediaSource source = createSource(activity, mediaUri);
        // The longer screen side bounds the decode: a 1080 x 2400 screen gives 2400 for both
        // portrait and landscape.
        int maxSide = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        // The helper holds the screen weakly, so a decode that ends after the screen closed drops
        // its result.
        final MediaPreviewHelper helper = new MediaPreviewHelper(activity, activity);
        // The decode runs on the workers. Views may only be touched on the main thread, so the
        // result is posted back.
        activity.workers.execute(() -> {
            Bitmap bitmap = source.decodeBitmap(maxSide);
            MainThreadHandler.getInstance().handler.post(() -> {
                Activity host = helper.getActivity();
                // If the screen closed, the page was removed or its view was destroyed, the bitmap
                // is dropped and mediaSource stays null.
                if (host != null && isAdded() && imageView != null) {
                    mediaSource = source;
                    imageView.setImageBitmap(bitmap);
                }
            });
        });
    }

    @Override
    public void onDestroyView() {
        // Cleared so that a decode finishing after this point finds no view to set.
        imageView = null;
        super.onDestroyView();
    }

    /** The source that decodes the Uri: a video's frame for video Uris, else the picture. */
    public static MediaSource createSource(Context context, Uri uri) {
        if (MediaPreviewActivity.isVideo(context, uri)) {
            return new VideoUriSource(uri);
        }
        return new UriImageSource(context.getContentResolver(), uri);
    }

    /**
     * Called as the screen's enter transition starts and ends; the flag is only a record of which
     * phase the transition is in.
     */
    public void onTransitionStarted() {
        transitionRunning = true;
    }

    public void onTransitionFinished() {
        transitionRunning = false;
    }
}
