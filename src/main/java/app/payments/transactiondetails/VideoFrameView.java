package app.payments.transactiondetails;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.ImageView;

/**
 * The preview of a video message that steps through the video: while shown, it shows a new frame
 * every two seconds, read off the main thread (see VideoFrameRunnable).
 */
public class VideoFrameView extends ImageView {
    /** The thread frames are read on, shared by all such views. */
    public static final Handler handler;

    static {
        // Started once when the class loads and shared by every view, so frames are read one after
        // another.
        HandlerThread thread = new HandlerThread("video-frames");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    private VideoMessage message;
    /** The stepping task of the message shown; a replaced task stops at its next run. */
    public VideoFrameRunnable frameRunnable;
    /** The frame last shown; null while the still thumbnail shows. */
    public Drawable frame;

    public VideoFrameView(Context context) {
        super(context);
    }

    public VideoMessage getFMessage() {
        return message;
    }

    /** Shows the message's video, stepping from one second in. */
    public void setMessage(VideoMessage videoMessage) {
        message = videoMessage;
        // Resets the frame for the new message before its task is posted.
        setFrame(null);
        frameRunnable = new VideoFrameRunnable(this, videoMessage.mediaInfo);
        // The first read runs on the shared frame thread, not the main thread.
        handler.post(frameRunnable);
    }

    /** Shows the frame; null goes back to the still thumbnail. */
    public void setFrame(Drawable drawable) {
        frame = drawable;
        if (drawable != null) {
            setImageDrawable(drawable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the task on detach stops stepping while the view is off screen; setMessage
        // starts it again.
        frameRunnable = null;
        super.onDetachedFromWindow();
    }
}
