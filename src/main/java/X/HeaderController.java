package X;

import android.view.View;

/** The music editor's header: registered with the editor's position listeners, it keeps the latest playback position. */
public class HeaderController implements PositionListener {
    public final View view;
    public final LazyProvider services;
    public int position;

    public HeaderController(View view, ListenerList listeners, LazyProvider services) {
        this.view = view;
        this.services = services;
        // Registers itself during construction, so it hears position changes from creation on;
        // position is 0 until the first.
        listeners.add(this);
    }

    @Override
    public void onPositionChanged(int position) {
        this.position = position;
    }
}
