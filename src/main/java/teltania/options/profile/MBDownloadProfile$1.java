/*
 * Click listener put on a profile photo by MBDownloadProfile.mbDownloadProfile. It shrinks the
 * image to 90% and back, 80 ms each way, then opens the save dialog for the drawable shown at
 * click time.
 */
package teltania.options.profile;

import android.view.View;
import android.widget.ImageView;

class MBDownloadProfile$1 implements View.OnClickListener {
    MBDownloadProfile$1(ImageView imageView) {
        this.val$pictureAnimation = imageView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // A small bounce, then the save dialog for the photo shown.
        val$pictureAnimation.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80)
                .withEndAction(() -> val$pictureAnimation.animate().scaleX(1f).scaleY(1f).setDuration(80).start())
                .start();
        // An empty image view only bounces, since there is nothing to save.
        if (val$pictureAnimation.getDrawable() != null) {
            MBDownloadProfile.showSaveDialog(v.getContext(), val$pictureAnimation.getDrawable());
        }
    }

    ImageView val$pictureAnimation;
}
