package X;

import android.net.Uri;
import android.widget.ImageView;

/** Loads images (an integrator's icon) into image views. */
public class ImageLoader {
    public ImageLoader() {
    }

    /** Shows the image at uri, or the placeholder when there is none. */
    public void load(ImageView view, String uri, int placeholderRes) {
        if (uri == null || uri.isEmpty()) {
            view.setImageResource(placeholderRes);
        } else {
            view.setImageURI(Uri.parse(uri));
        }
    }
}
