/*
 * Runs each gap-rule evaluator closure on small made-up inboxes and checks whether it reports a
 * violation or a pass. The inbox helper builds a snapshot in which every thread is on screen, and
 * run executes a closure through ContextSwitcher and runBlocking. The evaluator contexts receive
 * the config store lazily. One test changes a single config value to see the details the
 * consecutive-marketing rule reports, and the last two tests probe which thread the minimum-P2P
 * rule looks at.
 */
package com.lanvedor.gapenforcement.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.AbConfig;
import X.ContextSwitcher;
import X.MaxMmThreadsEvaluatorContext;
import X.MaxMmThreadsRule;
import X.MinimumP2PThreadsRule;
import X.NoConsecutiveMarketingEvaluatorContext;
import X.NoConsecutiveMarketingRule;
import X.RuleEvaluationResult;
import X.ThreadSnapshot;
import X.ViewPortSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** The inbox gap rules: marketing chats next to each other or too many of them at the top are violations. */
public class GapRuleEvaluatorsTest {

    /**
     * Runs the closure to completion on the current thread and casts its result. The kotlin
     * Function2 is cast to the program's own Function2 before ContextSwitcher wraps it.
     */
    private static RuleEvaluationResult run(kotlin.jvm.functions.Function2 closure) throws InterruptedException {
        return (RuleEvaluationResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block((X.Function2) closure));
    }

    /**
     * Thread i gets id i and the flag at position i. The visible range runs from 0 to length minus
     * 1, so every thread is on screen; with no flags the upper bound would be -1.
     */
    private static ViewPortSnapshot inbox(boolean... flagged) {
        List<ThreadSnapshot> threads = new ArrayList<>();
        for (int i = 0; i < flagged.length; i++) {
            threads.add(new ThreadSnapshot(i, flagged[i]));
        }
        return new ViewPortSnapshot(threads, Collections.emptyList(), Collections.emptyList(), 0, flagged.length - 1);
    }

    @Test
    public void consecutiveMarketingChatsViolate() throws Exception {
        // lazyOf hands over a store that is already built, so the context gets a Lazy whose value
        // needs no computing.
        NoConsecutiveMarketingEvaluatorContext context = new NoConsecutiveMarketingEvaluatorContext(LazyKt.lazyOf(AbConfig.defaultStore()));
        NoConsecutiveMarketingRule rule = new NoConsecutiveMarketingRule(4);
        // Flagged threads at positions 0 and 1 are adjacent and violate the rule. The pattern
        // true, false, true, false has no two flagged threads in a row and passes.
        assertTrue(run(new NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2(rule, inbox(true, true, false, false), context, null)).violated);
        assertTrue(run(new NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2(rule, inbox(true, false, true, false), context, null)).passed);
    }

    @Test
    public void tooManyMarketingChatsAtTheTopViolate() throws Exception {
        MaxMmThreadsEvaluatorContext context = new MaxMmThreadsEvaluatorContext(LazyKt.lazyOf(AbConfig.defaultStore()));
        MaxMmThreadsRule rule = new MaxMmThreadsRule(4, 2);
        // With 4 and 2 given to the rule, three flagged threads among four violate it and a single
        // flagged thread passes.
        assertTrue(run(new MaxMmThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2(rule, inbox(true, false, true, true), context, null)).violated);
        assertTrue(run(new MaxMmThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2(rule, inbox(true, false, false, false), context, null)).passed);
    }

    @Test
    public void theReportedRunHoldsEveryChatOfTheFirstRun() throws Exception {
        // An anonymous config that returns 1 for one id and defers to the default for every other
        // id. The test relies on that value to make the violation carry its details.
        AbConfig detailedReporting = new AbConfig() {
            @Override
            public long getLong(int id) {
                return id == 14836 ? 1L : super.getLong(id);
            }
        };
        NoConsecutiveMarketingEvaluatorContext context = new NoConsecutiveMarketingEvaluatorContext(LazyKt.lazyOf(detailedReporting));
        // The flagged threads at 1 and 2 form the first run of adjacent marketing chats. The
        // details list exactly those two snapshots in order, as the string form shows.
        RuleEvaluationResult result = run(new NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2(
                new NoConsecutiveMarketingRule(4), inbox(false, true, true, false), context, null));
        assertTrue(result.violated);
        assertEquals("[ThreadSnapshot(1, flagged), ThreadSnapshot(2, flagged)]", String.valueOf(result.details));
    }

    @Test
    public void fewChatsPassTheMinimumRule() throws Exception {
        // With only three threads, fewer than the 5 given to the rule, the evaluation passes and
        // is not marked violated. This evaluator takes no context, so only null follows the
        // snapshot.
        MinimumP2PThreadsRule rule = new MinimumP2PThreadsRule(5);
        RuleEvaluationResult result = run(new MinimumP2PThreadsRuleEvaluatorEvaluateClosure2(rule, inbox(false, true, false), null));
        assertTrue(result.passed);
        assertFalse(result.violated);
    }

    @Test
    public void theMinimumRuleLooksAtTheThresholdChat() throws Exception {
        MinimumP2PThreadsRule rule = new MinimumP2PThreadsRule(3);
        List<ThreadSnapshot> threads = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            threads.add(new ThreadSnapshot(i, false));
        }
        // The third chat (position 2) is past the last position on screen (1).
        RuleEvaluationResult offScreen = run(new MinimumP2PThreadsRuleEvaluatorEvaluateClosure2(rule,
                new ViewPortSnapshot(threads, Collections.emptyList(), Collections.emptyList(), 0, 1), null));
        assertTrue(offScreen.passed);
        // Extending the visible range to end at 2 brings that chat on screen, and the same five
        // unflagged threads then violate the rule.
        RuleEvaluationResult onScreen = run(new MinimumP2PThreadsRuleEvaluatorEvaluateClosure2(rule,
                new ViewPortSnapshot(threads, Collections.emptyList(), Collections.emptyList(), 0, 2), null));
        assertTrue(onScreen.violated);
    }
}
