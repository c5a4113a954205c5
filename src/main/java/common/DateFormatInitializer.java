package common;

import java.text.DateFormat;
import java.text.Format;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** Makes the format of the gallery's date headers: a medium date in the device's locale. */
public final class DateFormatInitializer implements kotlin.jvm.functions.Function0<Format> {
    private final MediaGalleryFragmentBase fragment;

    public DateFormatInitializer(MediaGalleryFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public Format invoke() {
        // requireContext throws unless the fragment is attached. The format follows the device's
        // date settings.
        return android.text.format.DateFormat.getMediumDateFormat(fragment.requireContext());
    }
}
