package X;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

/**
 * Listeners and observers that act on their owner, told apart by index (the compiler's shared
 * lambda class): each (owner, index) pair is one call site's action.
 */
public class ClickListenerFactory implements View.OnClickListener, Observer<Object> {
    public final Object owner;
    public final int index;

    public ClickListenerFactory(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /**
     * Makes a new instance on each call; nothing is cached.
     */
    public static ClickListenerFactory create(Object owner, int index) {
        return new ClickListenerFactory(owner, index);
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 26:
                // Status playback: the back button leaves the playback screen.
                ((Fragment) owner).requireActivity().onBackPressed();
                break;
            default:
                // Any other index fails on the first click, with the owner's class named in the
                // message.
                throw new IllegalStateException("no click action " + index + " for " + owner.getClass().getName());
        }
    }

    @Override
    public void onChanged(Object value) {
        switch (index) {
            case 28:
                // Instrumentation auth: the view model's screen state shows its sheet.
                InstrumentationAuthViewModel.render(owner, value);
                break;
            case 29:
                // Instrumentation auth: the view model's events end the screen with their result.
                InstrumentationAuthViewModel.render(owner, value);
                break;
            default:
                // Unknown indexes fail when the first value arrives, not when the observer is
                // made.
                throw new IllegalStateException("no observer action " + index + " for " + owner.getClass().getName());
        }
    }
}
