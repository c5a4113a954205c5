/*
 * Builds a RuleEvaluationResult in one step at label 0, and its last two flags are always
 * opposite: the fourth is true and the fifth false unless the position check clears the rule.
 */
package com.lanvedor.gapenforcement.evaluation;

import X.ArrayListUtils;
import X.CollectionMapper;
import X.CollectionUtils;
import X.CollectionUtils3;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.MinimumP2PThreadsRule;
import X.ResultUtils;
import X.RuleEvaluationResult;
import X.SuspendLambda;
import X.ThreadSnapshot;
import X.Unit;
import X.ViewPortSnapshot;

import java.util.AbstractCollection;
import java.util.List;

/**
 * Passes when total threads (regular + pinned + archived) do not exceed minP2PThreads. Otherwise
 * it checks the position of the minP2PThreads-th thread in the mapped list against lastPosition.
 */
public final class MinimumP2PThreadsRuleEvaluatorEvaluateClosure2 extends SuspendLambda
    implements Function2 {
    public int label;
    public final ViewPortSnapshot viewPortSnapshot;
    public final MinimumP2PThreadsRule rule;

    public MinimumP2PThreadsRuleEvaluatorEvaluateClosure2(
        MinimumP2PThreadsRule rule,
        ViewPortSnapshot viewPortSnapshot,
        Continuation continuation
    ) {
        super(2, continuation);
        this.viewPortSnapshot = viewPortSnapshot;
        this.rule = rule;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Passes the captured rule and snapshot to a new instance bound to the given completion.
        // obj is ignored.
        return new MinimumP2PThreadsRuleEvaluatorEvaluateClosure2(this.rule, this.viewPortSnapshot, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((MinimumP2PThreadsRuleEvaluatorEvaluateClosure2)CoroutineInvoker.create(continuation, obj, this))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw CollectionUtils.newIllegalStateException();
        } else {
            ResultUtils.throwOnFailure(result);
            // Example: 3 regular, 1 pinned and 2 archived threads give 6. With minP2PThreads set
            // to 6, the check below is skipped and the fourth flag stays true.
            int totalCount = this.viewPortSnapshot.threads.size()
                    + this.viewPortSnapshot.pinnedThreads.size()
                    + this.viewPortSnapshot.archivedThreads.size();
            MinimumP2PThreadsRule rule = this.rule;
            boolean causesSpan = true;
            if (totalCount > rule.minP2PThreads) {
                // Sized to the total and filled in the order regular, pinned, archived before
                // mapping.
                AbstractCollection allThreads = ArrayListUtils.newList(totalCount);
                ViewPortSnapshot snapshot = this.viewPortSnapshot;
                allThreads.addAll(snapshot.threads);
                allThreads.addAll(snapshot.pinnedThreads);
                allThreads.addAll(snapshot.archivedThreads);
                List positions = CollectionMapper.map(allThreads, 10);
                // Example: a total of 8 with minP2PThreads 5 reads index 4. A position of 7 with
                // lastPosition 9 sets the flag false, while a position of 10 leaves it true.
                ThreadSnapshot thread = (ThreadSnapshot)positions.get(rule.minP2PThreads - 1);
                if (thread.position <= snapshot.lastPosition) {
                    causesSpan = false;
                }
            }
            return new RuleEvaluationResult(this.rule, null, null, causesSpan, !causesSpan);
        }
    }
}
