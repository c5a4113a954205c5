/*
 * Evaluates one rule over the top window of the inbox. It takes rule.windowSize threads of the
 * snapshot, starting at startIndex, collects the flagged ones with repeats removed, and compares
 * their count with rule.minMmThreads. A count below the limit, or exactly at the limit when the
 * window's last slot holds a flagged thread, yields a passing RuleEvaluationResult. A count above
 * the limit yields a RuleEvaluationFactory result built around the whole viewport. Exactly the
 * limit otherwise yields a factory result built around the flagged set. All of this runs once at
 * label 0 without suspending.
 */
package com.lanvedor.gapenforcement.evaluation;

import X.AbConfig;
import X.AbExperiment;
import X.CollectionUtils;
import X.CollectionUtils3;
import X.Continuation;
import X.CoroutineInvoker;
import X.ExperimentFlags;
import X.FragmentResourceHelper;
import X.Function2;
import X.GapOk;
import X.LazyAccess;
import X.MaxMmThreadsEvaluatorContext;
import X.MaxMmThreadsRule;
import X.NullChecks;
import X.ResultUtils;
import X.RuleEvaluationFactory;
import X.RuleEvaluationResult;
import X.SetThreadsProvider;
import X.SetUtils;
import X.SuspendLambda;
import X.ThreadSnapshot;
import X.Unit;
import X.ViewPortSnapshot;
import X.ViewPortThreadsProvider;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Set;

public final class MaxMmThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2 extends SuspendLambda
    implements Function2 {
    public int label;
    public final ViewPortSnapshot viewPortSnapshot;
    public final MaxMmThreadsRule rule;
    public final MaxMmThreadsEvaluatorContext context;

    public MaxMmThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2(
        MaxMmThreadsRule rule,
        ViewPortSnapshot viewPortSnapshot,
        MaxMmThreadsEvaluatorContext context,
        Continuation continuation
    ) {
        super(2, continuation);
        this.viewPortSnapshot = viewPortSnapshot;
        this.rule = rule;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ViewPortSnapshot snapshot = this.viewPortSnapshot;
        MaxMmThreadsRule rule = this.rule;
        MaxMmThreadsEvaluatorContext context = this.context;
        return new MaxMmThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2(
            rule,
            snapshot,
            context,
            continuation
        );
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((MaxMmThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2)CoroutineInvoker.create(continuation, obj, this))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw CollectionUtils.newIllegalStateException();
        } else {
            ResultUtils.throwOnFailure(result);
            ViewPortSnapshot snapshot = this.viewPortSnapshot;
            int num = this.rule.windowSize;
            NullChecks.checkNotNullParameter(snapshot, 0);
            // If fewer threads follow startIndex, the window is simply shorter instead of causing
            // an error.
            List threads = CollectionUtils3.take(
                CollectionUtils3.slice(snapshot.threads, snapshot.startIndex),
                num
            );
            AbstractCollection threadsList = FragmentResourceHelper.newMutableList(
                    threads,
                    0
                );
            // The loop adds only flagged threads, and distinct then drops repeats before the count
            // is taken.
            for (Object item : threads) {
                if (((ThreadSnapshot)item).flagged) {
                    threadsList.add(item);
                }
            }
            Set<ThreadSnapshot> distinctSet = CollectionUtils3.distinct(
                SetUtils.copyOf(threadsList)
            );
            // Example: windowSize 5, startIndex 2, minMmThreads 2 and ten threads give window
            // indices 2 to 6. Flagged threads at 3 and 6 pass. Flagged threads at 3 and 5 give the
            // set-based result with false. Flagged threads at 3, 4 and 5 give the viewport-based
            // result with true.
            if (distinctSet.size() >= this.rule.minMmThreads) {
                MaxMmThreadsRule rule = this.rule;
                // In the check below, a window cut short by the end of the list counts as having
                // no flagged last thread, and the bounds test stops get from reading past the
                // list.
                ViewPortSnapshot snapshot2 = this.viewPortSnapshot;
                // Exactly at the limit is fine only when the window's last thread is itself flagged.
                if (distinctSet.size() != rule.minMmThreads
                        || snapshot2.startIndex + rule.windowSize - 1 >= snapshot2.threads.size()
                        || !snapshot2.threads.get(snapshot2.startIndex + rule.windowSize - 1).flagged) {
                    // The config is read only here, on the branches that build a factory result.
                    AbConfig config = (AbConfig)LazyAccess.getValue(this.context.abConfigLazy);
                    if (distinctSet.size() == rule.minMmThreads) {
                        return RuleEvaluationFactory.create(
                            config,
                            rule,
                            new SetThreadsProvider(snapshot2, distinctSet),
                            false
                        );
                    }
                    return RuleEvaluationFactory.create(
                        config,
                        rule,
                        new ViewPortThreadsProvider(snapshot2),
                        true
                    );
                }
            }
            MaxMmThreadsRule rule = this.rule;
            ExperimentFlags experimentFlags = FragmentResourceHelper.getExperimentFlags(
                this.context.abConfigLazy
            );
            NullChecks.checkNotNull(rule, 0, experimentFlags);
            // The third result argument is GapOk.INSTANCE only when flag 14836 is enabled for
            // AbExperiment.EXPERIMENT; otherwise it is null.
            GapOk gapOkResult = ExperimentFlags.isEnabled(
                    AbExperiment.EXPERIMENT,
                    experimentFlags,
                    14836
                ) ? GapOk.INSTANCE : null;
            return new RuleEvaluationResult(rule, null, gapOkResult, true, false);
        }
    }
}
