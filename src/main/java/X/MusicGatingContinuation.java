/*
 * Keeps the suspended state of MusicGating.isSongCountryBlocked while it waits: the resumed
 * result, the state label and two saved values. Resuming calls the method again with this frame.
 */
package X;

import com.lanvedor.productinfra.music.gating.MusicGating;

/** The frame of MusicGating.isSongCountryBlocked while it waits for the country list. */
public final class MusicGatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {
    public final MusicGating gating;
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;

    public MusicGatingContinuation(MusicGating gating, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.gating = gating;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, so the method reuses it rather than
        // wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return gating.isSongCountryBlocked(null, this);
    }
}
