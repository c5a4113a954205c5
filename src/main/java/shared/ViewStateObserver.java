package shared;

import android.view.View;

import androidx.lifecycle.Observer;

/** Shows the "other apps" row's state (index 20): the row is marked selected while sharing is on. */
public class ViewStateObserver implements Observer<Object> {
    public final View view;
    public final Object owner;
    public final int index;

    public ViewStateObserver(View view, Object owner, int index) {
        this.view = view;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        // Anything but Boolean.TRUE, null included, clears both the selected and the activated
        // state.
        view.setSelected(Boolean.TRUE.equals(value));
        view.setActivated(Boolean.TRUE.equals(value));
    }
}
