/*
 * Checks a no-consecutive-marketing rule against a viewport snapshot by running a closure on the
 * kotlinx default dispatcher through ContextSwitcher. The closure gets the cast rule, the snapshot
 * and this evaluator, so the context this evaluator inherits goes with the work.
 */
package com.lanvedor.gapenforcement.evaluation;

import X.ContextSwitcher;
import X.NoConsecutiveMarketingEvaluatorContext;
import X.NoConsecutiveMarketingRule;
import X.Rule;
import X.RuleEvaluator;
import X.ViewPortSnapshot;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

/** Evaluates that no marketing threads follow each other at the top of the inbox, off the main thread (service 33633). */
public final class NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator extends NoConsecutiveMarketingEvaluatorContext implements RuleEvaluator {
    public NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator(kotlin.Lazy<?> abConfigLazy) {
        // Hands over the Lazy object unread, so its value is not computed at construction.
        super(abConfigLazy);
    }

    @Override
    public Object evaluate(Rule rule, ViewPortSnapshot viewPortSnapshot, Continuation<?> continuation) {
        // A Rule that is not a NoConsecutiveMarketingRule throws ClassCastException here, before
        // anything is dispatched.
        return ContextSwitcher.withContext(continuation, Dispatchers.getDefault(),
                new NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2((NoConsecutiveMarketingRule) rule, viewPortSnapshot, this, null));
    }
}
