package com.pelnerio.gallerypicker;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelnerio.videoplayback.VideoSurfaceView;

import java.io.File;

import app.payments.transactiondetails.FileUtils;
import app.payments.transactiondetails.MainThreadHandler;
import app.payments.transactiondetails.VideoDimensionsCallback;
import app.payments.transactiondetails.VideoDimensionsListener;
import app.payments.transactiondetails.VideoThumbnailCallback;
import app.payments.transactiondetails.VideoThumbnailSource;

/**
 * A page of the media preview that shows a video: a surface in the video's shape, showing the
 * video's first frame until it plays.
 */
public class VideoPreviewFragment extends MediaPreviewFragment {
    /** The video's local file; null when the Uri names no local file. */
    public File videoFile;
    public VideoSurfaceView surfaceView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved once per page; loadPreview does nothing while this is null or names a file that
        // no longer exists.
        videoFile = FileUtils.getFileForUri(mediaUri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        surfaceView = new VideoSurfaceView(inflater.getContext());
        // WRAP_CONTENT lets the surface size itself to the video's shape, and CENTER centres it in
        // the frame.
        frame.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    /** Reads the first frame off the main thread; it gives the surface its size and picture. */
    @Override
    protected void loadPreview(MediaPreviewActivity activity) {
        // With no local file no frame is read, and the surface keeps its default size.
        if (videoFile == null || !videoFile.exists()) {
            return;
        }
        final VideoThumbnailCallback thumbnails = new VideoThumbnailSource(this);
        final VideoDimensionsListener dimensions = new VideoDimensionsCallback(this, surfaceView);
        // The frame is read on the activity's worker, and the view changes are posted back to the
        // main thread.
        activity.workers.execute(() -> {
            Bitmap frame = thumbnails.getThumbnail();
            MainThreadHandler.getInstance().handler.post(() -> {
                // The page may be detached, or its view destroyed, before the frame arrives;
                // onDestroyView nulls surfaceView, so late results are dropped.
                if (isAdded() && surfaceView != null) {
                    dimensions.onThumbnailReady(frame, false);
                    // Measures again once the callback has handled the frame.
                    surfaceView.requestLayout();
                    dimensions.onReady();
                }
            });
        });
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so a task that was already posted finds null and skips.
        surfaceView = null;
        super.onDestroyView();
    }
}
