/*
 * Keeps BotPhotoUrlDownloader.fetchUrlForImmersiveBot's suspended state: label is the resume
 * point, and L$0, L$1 and I$0 hold saved locals. invokeSuspend stores the resumed value and
 * re-enters the function with this object.
 */
package X;

import com.lanvedor.bot.photo.BotPhotoUrlDownloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of BotPhotoUrlDownloader.fetchUrlForImmersiveBot while it waits: label, saved locals and result. */
public final class FetchUrlContinuation extends ContinuationImpl implements Continuation.Handle {
    public final BotPhotoUrlDownloader downloader;
    public Object L$0;
    public Object L$1;
    public int I$0;
    public Object result;
    public int label;

    public FetchUrlContinuation(BotPhotoUrlDownloader downloader, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.downloader = downloader;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // Flagging the re-entry as a resumption lets the function pick up this frame's saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return downloader.fetchUrlForImmersiveBot(null, null, this);
    }
}
