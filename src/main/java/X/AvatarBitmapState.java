package X;

import android.graphics.Bitmap;

/** The contact info avatar shows the profile photo only. */
public final class AvatarBitmapState {
    public final Bitmap bitmap;

    /**
     * No avatar side, unlike AvatarCoinFlipBitmapState.
     */
    public AvatarBitmapState(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
