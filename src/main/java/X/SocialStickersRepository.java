package X;

import android.content.Context;

/** The social stickers' source of users' Facebook ids, fetched on the io dispatcher. */
public class SocialStickersRepository extends GetSocialStickersFbId {
    public SocialStickersRepository(Context context) {
        // The io dispatcher keeps the fetches off the main thread.
        super(context, kotlinx.coroutines.Dispatchers.getIO());
    }
}
