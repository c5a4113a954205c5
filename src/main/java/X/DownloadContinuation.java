/*
 * Carries downloadAndAddSticker's state across suspensions: label marks where to resume, result
 * holds the value it resumed with, and the other fields hold the locals it reads back.
 */
package X;

import com.lanvedor.mediacomposer.MusicComposerFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The saved state of the music composer's artwork download (downloadAndAddSticker) between its suspensions. */
public final class DownloadContinuation extends ContinuationImpl implements Continuation.Handle {
    public int label;
    public Object result;
    public Object fragment;
    public Object title;
    public Object artist;
    public Object url;
    public Object file;
    public Object mutex;

    public DownloadContinuation(MusicComposerFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit flags a resumption, so downloadAndAddSticker reuses this object
        // rather than wrapping the caller in a new one.
        this.label |= Integer.MIN_VALUE;
        return MusicComposerFragment.downloadAndAddSticker((MusicComposerFragment) fragment, this);
    }
}
