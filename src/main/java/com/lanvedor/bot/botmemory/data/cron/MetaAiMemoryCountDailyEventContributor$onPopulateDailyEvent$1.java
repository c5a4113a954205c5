/*
 * Reports how many memories are stored as part of a daily analytics event, as a one-step
 * coroutine. On its first run it asks the memory repository for its memories; if that call
 * suspends, this step returns and later resumes with the repository's result. When the result is
 * not a failure and the list is non-empty, its size is written into the daily event's memory
 * count. A failure or an empty list leaves that field as it was.
 */
package com.lanvedor.bot.botmemory.data.cron;

import X.CollectionUtils;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ArrayListUtils;
import X.Continuation;
import X.EmptyList;
import X.Failure;
import X.Function2;
import X.MetaAiMemoryCountDailyEventContributor;
import X.Preconditions2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.WamDailyEvent;

import com.lanvedor.bot.botmemory.data.MemoryRepository;

import java.util.List;

public final class MetaAiMemoryCountDailyEventContributor$onPopulateDailyEvent$1 extends SuspendLambda implements Function2 {
    public final WamDailyEvent $wamDaily;
    /**
     * Resume state: 0 before the repository call, 1 once its result is available; any other value
     * throws on resume.
     */
    public int label;
    public final MetaAiMemoryCountDailyEventContributor this$0;

    public MetaAiMemoryCountDailyEventContributor$onPopulateDailyEvent$1(MetaAiMemoryCountDailyEventContributor contributor, WamDailyEvent wamDailyEvent, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contributor;
        this.$wamDaily = wamDailyEvent;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MetaAiMemoryCountDailyEventContributor$onPopulateDailyEvent$1(this$0, $wamDaily, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MetaAiMemoryCountDailyEventContributor$onPopulateDailyEvent$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result2;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // The label is set before the call so that, if the call suspends, the resume
                // enters case 1 with the repository's result.
                this.label = 1;
                result2 = ((MemoryRepository) this$0.memoryRepository.get()).getMemories(this);
                if (result2 == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // On resume, the value handed back by the repository call is unwrapped here, and
                // failures are filtered out below.
                result2 = Preconditions2.unwrapResult(result);
                break;
            default:
                throw CollectionUtils.resumeError();
        }
        if (!(result2 instanceof Failure)) {
            List list = (List) (result2 instanceof Failure ? null : result2);
            // A null list counts as empty, so the size is 0 rather than an exception.
            long listSize = (long) (list != null ? list : EmptyList.INSTANCE).size();
            // Only a positive count is reported. For example, 3 memories set the count to 3, and 0
            // memories set nothing.
            if (listSize > 0) {
                $wamDaily.metaAiMemoryCount = ArrayListUtils.boxLong(listSize);
            }
        }
        return Unit.INSTANCE;
    }
}
