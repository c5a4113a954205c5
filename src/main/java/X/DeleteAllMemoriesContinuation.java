package X;

import com.lanvedor.bot.botmemory.data.MemoryRemoteDataSourceForUGC;

/** The frame of MemoryRemoteDataSourceForUGC.deleteAllMemories while its request runs. */
public final class DeleteAllMemoriesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements _1cW {
    public final MemoryRemoteDataSourceForUGC source;
    public Object result;
    public int label;

    public DeleteAllMemoriesContinuation(MemoryRemoteDataSourceForUGC source, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Kept here so the resumed method can read the request's outcome from this frame.
        this.result = result;
        // The sign bit marks this frame as resumed, so deleteAllMemories reuses it rather than
        // wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        // The resumed frame only reads its result, so the request's arguments are not needed again.
        return source.deleteAllMemories(null, this);
    }
}
