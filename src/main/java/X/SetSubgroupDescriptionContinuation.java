package X;

import com.lanvedor.protocol.SetGroupDescriptionProtocolHelper;

/** The frame of SetGroupDescriptionProtocolHelper.sendSetSubgroupDescription while it waits. */
public final class SetSubgroupDescriptionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {
    public final SetGroupDescriptionProtocolHelper helper;
    public Object result;
    public int label;

    public SetSubgroupDescriptionContinuation(SetGroupDescriptionProtocolHelper helper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's top bit (Integer.MIN_VALUE), which marks this frame as being resumed when
        // sendSetSubgroupDescription is re-entered.
        this.label |= Integer.MIN_VALUE;
        // The helper gives its Result's value unboxed; its caller is resumed with the Result box.
        Object value = helper.sendSetSubgroupDescription(null, null, null, this);
        // COROUTINE_SUSPENDED is passed back unwrapped. Wrapping it in a Result would make the
        // caller take a suspension for a finished value.
        return value == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? value : new Result(value);
    }
}
