package X;

import com.lanvedor.calling.util.CallRingtoneLookasideCache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of CallRingtoneLookasideCache.loadRingtoneFromSettings while it waits: its label, the saved slots and the result it is resumed with. */
public final class LoadRingtoneFromSettingsContinuation extends ContinuationImpl implements _1cW {
    public final CallRingtoneLookasideCache cache;
    public Object L$0;
    public Object result;
    public int label;

    public LoadRingtoneFromSettingsContinuation(CallRingtoneLookasideCache cache, kotlin.coroutines.Continuation completion) {
        super(completion);
        // The cache is kept so that invokeSuspend resumes loadRingtoneFromSettings on the same
        // instance.
        this.cache = cache;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resumption with this frame; the lower bits keep the suspension point
        // reached.
        this.label |= Integer.MIN_VALUE;
        // The arguments are only read before the first suspension, so none are needed to resume.
        return cache.loadRingtoneFromSettings(null, null, this);
    }
}
