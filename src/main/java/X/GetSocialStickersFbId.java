package X;

import android.content.Context;

/** Fetches a user's Facebook id for the social stickers (the work runs on dispatcher). */
public class GetSocialStickersFbId {
    public final Context context;
    public final kotlin.coroutines.CoroutineContext dispatcher;

    /**
     * Only stores both values; constructing it fetches nothing and starts no work.
     */
    public GetSocialStickersFbId(Context context, kotlin.coroutines.CoroutineContext dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }
}
