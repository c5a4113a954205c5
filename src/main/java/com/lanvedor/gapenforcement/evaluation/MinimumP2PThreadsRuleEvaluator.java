/*
 * Checks a minimum-person-to-person-threads rule against a viewport snapshot on the kotlinx
 * default dispatcher. Unlike the other evaluators here, it keeps no state and passes only the rule
 * and the snapshot to its closure.
 */
package com.lanvedor.gapenforcement.evaluation;

import X.ContextSwitcher;
import X.MinimumP2PThreadsRule;
import X.Rule;
import X.RuleEvaluator;
import X.ViewPortSnapshot;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

/** Evaluates the least person-to-person threads the inbox shows, off the main thread (service 33632). */
public final class MinimumP2PThreadsRuleEvaluator implements RuleEvaluator {
    @Override
    public Object evaluate(Rule rule, ViewPortSnapshot viewPortSnapshot, Continuation<?> continuation) {
        // Any other Rule type makes the cast throw ClassCastException before dispatch.
        return ContextSwitcher.withContext(continuation, Dispatchers.getDefault(),
                new MinimumP2PThreadsRuleEvaluatorEvaluateClosure2((MinimumP2PThreadsRule) rule, viewPortSnapshot, null));
    }
}
