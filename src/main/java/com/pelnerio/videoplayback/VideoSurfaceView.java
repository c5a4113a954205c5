package com.pelnerio.videoplayback;

import android.content.Context;
import android.view.SurfaceView;

/** The surface a video is shown on; once the video's size is known it keeps the video's shape. */
public class VideoSurfaceView extends SurfaceView {
    /** The video's size in pixels; 0 while unknown. */
    public int videoWidth;
    public int videoHeight;

    public VideoSurfaceView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize gives the video's size when the spec is unspecified, and otherwise the
        // size offered.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        // While either size is 0 the surface takes the offered space unchanged.
        if (videoWidth > 0 && videoHeight > 0) {
            // Fits the video's shape inside the space given: 1920x1080 in 1080x1920 gives 1080x607.
            if ((long) videoWidth * height > (long) width * videoHeight) {
                height = (int) ((long) width * videoHeight / videoWidth);
            } else {
                width = (int) ((long) height * videoWidth / videoHeight);
            }
        }
        setMeasuredDimension(width, height);
    }
}
