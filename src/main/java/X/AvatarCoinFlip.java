package X;

import android.graphics.Bitmap;

/** The avatar side of a profile photo coin flip: the avatar's image and where it was fetched from. */
public final class AvatarCoinFlip {
    public final Bitmap avatar;
    public final String imageUrl;

    public AvatarCoinFlip(Bitmap avatar, String imageUrl) {
        this.avatar = avatar;
        // Both values are stored as given, with no checks.
        this.imageUrl = imageUrl;
    }
}
