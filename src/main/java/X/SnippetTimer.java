package X;

import android.view.View;

/** The music editor's snippet timer: follows the playback position and shows it as a progress bar across the screen width. */
public class SnippetTimer implements PositionListener {
    public final View view;
    public final ListenerList listeners;
    public final LazyProvider logs;
    public final ProgressIndicator progressIndicator;
    public int position;

    public SnippetTimer(View view, ListenerList listeners, LazyProvider logs, int screenWidth) {
        this.view = view;
        this.listeners = listeners;
        this.logs = logs;
        this.progressIndicator = new ProgressIndicator(screenWidth);
        // Registers itself here; only release() unregisters it, so the list keeps this timer until
        // then.
        listeners.add(this);
    }

    @Override
    public void onPositionChanged(int position) {
        // Only stored; the bar is not updated here.
        this.position = position;
    }

    /** Stops following the position and empties the bar. */
    public void release() {
        listeners.listeners.remove(this);
        progressIndicator.setProgress(0.0F);
    }

    /** The snippet's progress (0 to 1) and the bar width in pixels it fills. */
    public static class ProgressIndicator {
        public final int width;
        public float progress;
        public int filledWidth;

        public ProgressIndicator(int width) {
            this.width = width;
        }

        public void setProgress(float progress) {
            // Clamped to 0..1 before scaling: 0.25 on a 1080 px width fills 270 px, and 1.3 fills
            // all 1080.
            this.progress = Math.max(0.0F, Math.min(1.0F, progress));
            this.filledWidth = Math.round(this.progress * width);
        }
    }
}
