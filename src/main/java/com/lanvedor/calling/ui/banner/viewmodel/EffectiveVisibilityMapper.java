/*
 * Works out the banner's effective visibility from the requested visibility and the latest host
 * lifecycle event, as the combine step for effectiveVisibilityState.
 */
package com.lanvedor.calling.ui.banner.viewmodel;

import X.ThrowableFactory;
import X.Unit;
import X.Function3;
import X.Continuation;
import X.SuspendLambda;
import X.LifecycleEvent;
import X.ResultUtils;
import X.ArrayListUtils;

public final class EffectiveVisibilityMapper extends SuspendLambda implements Function3 {
    public int visibility;
    public Object lifecycleEvent;
    public int label;

    public EffectiveVisibilityMapper(Continuation completion) {
        super(3, completion);
    }

    @Override // X.Function3
    public Object invoke(Object p1, Object p2, Object p3) {
        // The first argument arrives boxed and is unboxed to an int; the second is kept as the
        // lifecycle event object.
        int i = ThrowableFactory.unboxInt(p1);
        Continuation continuation = (Continuation) p3;
        EffectiveVisibilityMapper effectiveVisibilityMapper = new EffectiveVisibilityMapper(continuation);
        effectiveVisibilityMapper.visibility = i;
        effectiveVisibilityMapper.lifecycleEvent = p2;
        return effectiveVisibilityMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Nothing here suspends, so label can only be 0.
        if (label != 0) {
            throw ThrowableFactory.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        int i = visibility;
        Object obj7 = lifecycleEvent;
        // The banner only keeps its visibility while the host is resumed; otherwise it is hidden (8)
        if (obj7 != LifecycleEvent.ON_RESUME) {
            i = 8;
        }
        Object position = ArrayListUtils.boxInt(i);
        return position;
    }
}
