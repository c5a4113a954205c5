package teltania.options.profile;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds the ImageView given at construction for use on click.
 */
class MBDownloadProfile$1 implements View.OnClickListener {
    MBDownloadProfile$1(ImageView imageView) {
        this.val$pictureAnimation = imageView;
    }

    @Override // android.view.View.OnClickListener
    public native void onClick(View v);

    ImageView val$pictureAnimation;
}
