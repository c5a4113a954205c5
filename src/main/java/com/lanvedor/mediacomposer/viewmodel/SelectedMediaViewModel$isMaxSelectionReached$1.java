/*
 * Combine transformer for isMaxSelectionReached: given the current selection map and the limit, it
 * reports whether the map's size has reached the limit through IntegerConstants.reachedLimit. B2a
 * creates a fresh instance per combined emission, stores the map in L$0 and the limit in I$0, and
 * runs invokeSuspend at once; that body never suspends.
 */
package com.lanvedor.mediacomposer.viewmodel;

import X._1DW;
import X.CollectionUtils;
import X.Continuation;
import X.IntegerConstants;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.Map;

public final class SelectedMediaViewModel$isMaxSelectionReached$1 extends SuspendLambda implements _1DW {
    public int I$0;
    public Object L$0;
    public int label;

    public SelectedMediaViewModel$isMaxSelectionReached$1(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public Object B2a(Object obj, Object obj2, Object obj3) {
        // The limit arrives boxed as the second argument and is unboxed with
        // CollectionUtils.toInt.
        int limit = CollectionUtils.toInt(obj2);
        SelectedMediaViewModel$isMaxSelectionReached$1 maxSelectionReachedCheck = new SelectedMediaViewModel$isMaxSelectionReached$1((Continuation) obj3);
        maxSelectionReachedCheck.L$0 = obj;
        maxSelectionReachedCheck.I$0 = limit;
        return maxSelectionReachedCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.invalidLabelException();
        }
        ResultUtils.throwOnFailure(obj);
        Map map = (Map) this.L$0;
        int i = this.I$0;
        // Only the count of entries is compared, so the items' content does not matter, just how
        // many uris are selected.
        return IntegerConstants.reachedLimit(map.size(), i);
    }
}
