package common;

import android.widget.TextView;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** The text view that shows the date header: the fast scroller's bubble. */
public final class DateTextViewInitializer implements kotlin.jvm.functions.Function0<TextView> {
    private final MediaGalleryFragmentBase fragment;

    public DateTextViewInitializer(MediaGalleryFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public TextView invoke() {
        // Uses the fragment's bubble view itself, and the cast throws if the bubble is not a
        // TextView.
        return (TextView) fragment.getBubbleLazy().getValue();
    }
}
