/*
 * Checks the top window of the inbox, rule.windowSize threads from startIndex, for runs of two or
 * more adjacent flagged threads. One pass over the window counts the flagged threads and fills the
 * ref holders with the first run's range, the longest closed run and the number of closed runs.
 * Any run found leads to a RuleEvaluationFactory result around a ConsecutiveRunsProvider with
 * true. Without a run, the outcome depends on how many threads are flagged and whether the last
 * one is. All of this happens at label 0 without suspending.
 */
package com.lanvedor.gapenforcement.evaluation;

import X.AbConfig;
import X.AbExperiment;
import X.ArrayListUtils;
import X.CollectionUtils;
import X.CollectionUtils3;
import X.ConsecutiveRunsProvider;
import X.ConsecutiveSetSupplier;
import X.Continuation;
import X.CoroutineInvoker;
import X.ExperimentFlags;
import X.FragmentResourceHelper;
import X.Function2;
import X.GapOk;
import X.GapRangeUtils;
import X.IntRef;
import X.LazyAccess;
import X.ListSpanProvider;
import X.NoConsecutiveMarketingEvaluatorContext;
import X.NoConsecutiveMarketingRule;
import X.NullChecks;
import X.NullableIntRef;
import X.ResultUtils;
import X.RuleEvaluationFactory;
import X.RuleEvaluationResult;
import X.SuspendLambda;
import X.ThreadSnapshot;
import X.Unit;
import X.ViewPortSnapshot;

import java.util.List;
import java.util.Set;

public final class NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2 extends SuspendLambda
    implements Function2 {
    public int label;
    public final ViewPortSnapshot viewPortSnapshot;
    public final NoConsecutiveMarketingRule rule;
    public final NoConsecutiveMarketingEvaluatorContext context;

    public NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2(
        NoConsecutiveMarketingRule rule,
        ViewPortSnapshot viewPortSnapshot,
        NoConsecutiveMarketingEvaluatorContext context,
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
        NoConsecutiveMarketingRule rule = this.rule;
        NoConsecutiveMarketingEvaluatorContext context = this.context;
        return new NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2(
            rule,
            snapshot,
            context,
            continuation
        );
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2)CoroutineInvoker.create(
                continuation,
                obj,
                this
            ))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw CollectionUtils.newIllegalStateException();
        } else {
            ResultUtils.throwOnFailure(result);
            ViewPortSnapshot snapshot = this.viewPortSnapshot;
            int spanSize = this.rule.windowSize;
            NullChecks.checkNotNullParameter(snapshot, 0);
            List topWindowList = CollectionUtils3.take(
                CollectionUtils3.slice(snapshot.threads, snapshot.startIndex),
                spanSize
            );
            IntRef maxWindowCount = new IntRef(0);
            // Holds the range of the first run, from its start index to the index of the unflagged
            // thread that ends it. Later runs never overwrite it.
            NullableIntRef gapMap = ArrayListUtils.newNullableRef();
            // Counts every flagged thread in the window, whether or not it belongs to a run.
            int gapRangeCount = 0;
            IntRef mmSpanCount = new IntRef(0);

            // Start index of the run that is currently open, or null when no run is open. It is
            // set on a run's second flagged thread, to the index just before that thread.
            Number consecutiveMMThreadCount = null;
            int prevItem = 0;
            for (Object item : topWindowList) {
                int itemPosition = prevItem++;
                if (((ThreadSnapshot)item).flagged) {
                    gapRangeCount += 1;
                    // The null check keeps the start of a long run: flagged threads at 2, 3 and 4
                    // start the run at 2 rather than moving the start to 3.
                    if (consecutiveMMThreadCount == null && itemPosition > 0 && ((ThreadSnapshot)topWindowList.get(itemPosition - 1)).flagged) {
                        consecutiveMMThreadCount = ArrayListUtils.box(itemPosition - 1);
                    }
                } else {
                    // An unflagged thread closes the open run, and the run's length is this index
                    // minus its start. For example, a run starting at 1 and ended by the unflagged
                    // thread at index 4 has length 3.
                    if (consecutiveMMThreadCount != null) {
                        if (gapMap.element == null) {
                            gapMap.element = GapRangeUtils.createRange(
                                consecutiveMMThreadCount.intValue(),
                                itemPosition
                            );
                        }
                        maxWindowCount.element = Math.max(
                            maxWindowCount.element,
                            itemPosition - consecutiveMMThreadCount.intValue()
                        );
                        mmSpanCount.element += 1;
                        consecutiveMMThreadCount = null;
                    }
                }
            }

            // Example: the flags F,T,T,T,F,T,T give a first range of 1 to 4, a longest run of 3
            // and one closed run. The trailing run from 5 stays open and is not counted, because
            // the first range is already set.
            if (gapMap.element == null) {
                if (consecutiveMMThreadCount == null) {
                    // No run of consecutive flagged threads: a flagged last thread yields a span
                    // result, several flagged threads otherwise a set result.
                    noSpan: {
                        // Examples for a four-thread window: T,F,F,F is a pass, F,F,F,T gives the
                        // span result, and T,F,T,F gives the set result.
                        if (topWindowList.size() >= 2 && gapRangeCount != 0) {
                            setResult: {
                                if (gapRangeCount == 1) {
                                    if (!((ThreadSnapshot)CollectionUtils3.last(topWindowList)).flagged) {
                                        break noSpan;
                                    }
                                } else if (gapRangeCount <= 0) {
                                    break setResult;
                                }
                                if (((ThreadSnapshot)CollectionUtils3.last(topWindowList)).flagged) {
                                    NoConsecutiveMarketingRule rule = this.rule;
                                    AbConfig abConfig = (AbConfig)LazyAccess.getValue(this.context.abConfigLazy);
                                    ViewPortSnapshot snapshot2 = this.viewPortSnapshot;
                                    return RuleEvaluationFactory.create(
                                        abConfig,
                                        rule,
                                        new ListSpanProvider(snapshot2, topWindowList),
                                        false
                                    );
                                }
                            }
                            NoConsecutiveMarketingRule rule = this.rule;
                            ExperimentFlags experimentFlags = FragmentResourceHelper.getExperimentFlags(
                                this.context.abConfigLazy
                            );
                            ConsecutiveSetSupplier setSupplier = new ConsecutiveSetSupplier(
                                this.context,
                                topWindowList
                            );
                            NullChecks.checkNotNull(rule, 0, experimentFlags);
                            // The set comes from the supplier only when flag 14836 is enabled for
                            // AbExperiment.EXPERIMENT; otherwise the result carries null.
                            Set threadSet = (Set)(ExperimentFlags.isEnabled(
                                    AbExperiment.EXPERIMENT,
                                    experimentFlags,
                                    14836
                                ) ? setSupplier.invoke() : null);
                            return new RuleEvaluationResult(rule, null, threadSet, true, false);
                        }
                    }
                    NoConsecutiveMarketingRule rule = this.rule;
                    ExperimentFlags experimentFlags = FragmentResourceHelper.getExperimentFlags(
                        this.context.abConfigLazy
                    );
                    // A window shorter than two threads, a window with no flagged thread, or a
                    // window whose single flagged thread is not last ends here with a passing
                    // result.
                    NullChecks.checkNotNull(rule, 0, experimentFlags);
                    GapOk gapOkResult = ExperimentFlags.isEnabled(
                            AbExperiment.EXPERIMENT,
                            experimentFlags,
                            14836
                        ) ? GapOk.INSTANCE : null;
                    return new RuleEvaluationResult(rule, null, gapOkResult, true, false);
                }
                // A run still open at the end, with no closed run before it, is recorded up to the
                // window size. For F,T,T this gives 1 to 3, while the longest-run and run counters
                // stay at 0.
                gapMap.element = GapRangeUtils.createRange(
                    consecutiveMMThreadCount.intValue(),
                    topWindowList.size()
                );
            }

            NoConsecutiveMarketingRule rule = this.rule;
            AbConfig abConfig = (AbConfig)LazyAccess.getValue(this.context.abConfigLazy);
            ViewPortSnapshot snapshot2 = this.viewPortSnapshot;
            IntRef consecutiveCount = maxWindowCount;
            IntRef gapCount = mmSpanCount;
            NullableIntRef gapMapRef = gapMap;
            NoConsecutiveMarketingEvaluatorContext context = this.context;
            // The provider gets the window and the three holders as filled in above.
            ConsecutiveRunsProvider provider = new ConsecutiveRunsProvider(
                snapshot2,
                context,
                topWindowList,
                consecutiveCount,
                gapCount,
                gapMapRef
            );
            return RuleEvaluationFactory.create(abConfig, rule, provider, true);
        }
    }
}
