/*
 * Suspend block of two arguments that ignores both and completes at once with
 * `IteratorUtils.defaultFlag()`. `invoke` builds a fresh instance with the second argument as its
 * continuation and runs it; `create` builds one the same way.
 */
package com.lanvedor.home;

import X.CollectionUtils;
import X.ContinuationHandle;
import X.InboxFilterHelper;
import X.IteratorUtils;
import X.ResultUtils;
import X.SuspendBlock;
import X.TwoArgFunction;
import X.VoidResult;

public final class InboxFilterHelperIsLabelsInboxFiltersEnabledClosure2 extends SuspendBlock implements TwoArgFunction {
    public int label;
    public final InboxFilterHelper inboxFilterHelper;

    public InboxFilterHelperIsLabelsInboxFiltersEnabledClosure2(InboxFilterHelper inboxFilterHelper, ContinuationHandle continuation) {
        super(2, continuation);
        this.inboxFilterHelper = inboxFilterHelper;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new InboxFilterHelperIsLabelsInboxFiltersEnabledClosure2(this.inboxFilterHelper, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new InboxFilterHelperIsLabelsInboxFiltersEnabledClosure2(this.inboxFilterHelper, (ContinuationHandle) obj2).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The block never suspends, so only label 0 is valid; any other label throws.
        if (this.label != 0) {
            throw CollectionUtils.illegalResumeException();
        }
        // A failure value passed in is rethrown before the flag is read.
        ResultUtils.throwOnFailure(obj);
        return IteratorUtils.defaultFlag();
    }
}
