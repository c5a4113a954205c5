package X;

import android.graphics.Bitmap;

/** The contact info avatar flips between the profile photo and the avatar. */
public final class AvatarCoinFlipBitmapState {
    public final Bitmap bitmap;
    public final AvatarCoinFlip coinFlip;

    public AvatarCoinFlipBitmapState(Bitmap bitmap, AvatarCoinFlip coinFlip) {
        // bitmap is the profile photo; coinFlip is the avatar side.
        this.bitmap = bitmap;
        this.coinFlip = coinFlip;
    }
}
