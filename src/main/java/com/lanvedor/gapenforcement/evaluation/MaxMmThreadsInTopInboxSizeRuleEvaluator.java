/*
 * Checks a most-marketing-threads rule against a viewport snapshot by moving the work onto the
 * kotlinx default dispatcher through ContextSwitcher. The closure that does the work gets the
 * rule, the snapshot and this evaluator, so the state it inherits goes along with the work.
 */
package com.lanvedor.gapenforcement.evaluation;

import X.ContextSwitcher;
import X.MaxMmThreadsEvaluatorContext;
import X.MaxMmThreadsRule;
import X.Rule;
import X.RuleEvaluator;
import X.ViewPortSnapshot;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

/** Evaluates the most marketing threads allowed at the top of the inbox, off the main thread (service 33631). */
public final class MaxMmThreadsInTopInboxSizeRuleEvaluator extends MaxMmThreadsEvaluatorContext implements RuleEvaluator {
    public MaxMmThreadsInTopInboxSizeRuleEvaluator(kotlin.Lazy<?> abConfigLazy) {
        // Passes the Lazy object itself, so the config is not computed here.
        super(abConfigLazy);
    }

    @Override
    public Object evaluate(Rule rule, ViewPortSnapshot viewPortSnapshot, Continuation<?> continuation) {
        // The cast throws ClassCastException for any other Rule type before anything is
        // dispatched.
        return ContextSwitcher.withContext(continuation, Dispatchers.getDefault(),
                new MaxMmThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2((MaxMmThreadsRule) rule, viewPortSnapshot, this, null));
    }
}
