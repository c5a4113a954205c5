/*
 * Calls RulesManager.evaluateRules directly with one rule in each of three groups and a
 * four-thread inbox. It checks that the call returns a single measurement with the input's
 * timestamp and one result per rule, in group order. runBlocking supplies the continuation, which
 * SuspendLambda.handle adapts to the _1cW that evaluateRules takes.
 */
package com.lanvedor.gapenforcement.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.MaxMmThreadsRule;
import X.MeasurementAccumulator;
import X.MinimumP2PThreadsRule;
import X.NoConsecutiveMarketingRule;
import X.RuleSourceInput;
import X.RulesSourceSet;
import X.SuspendLambda;
import X.ThreadSnapshot;
import X.ViewPortSnapshot;
import X._1cW;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gap rules manager evaluates each rule group with its own evaluator into one timed measurement. */
@RunWith(RobolectricTestRunner.class)
public class RulesManagerEvaluateRulesTest {

    /**
     * Thread ids follow their positions, and the visible range covers every thread.
     */
    private static ViewPortSnapshot inbox(boolean... flagged) {
        List<ThreadSnapshot> threads = new ArrayList<>();
        for (int i = 0; i < flagged.length; i++) {
            threads.add(new ThreadSnapshot(i, flagged[i]));
        }
        return new ViewPortSnapshot(threads, Collections.emptyList(), Collections.emptyList(), 0, flagged.length - 1);
    }

    @Test
    public void evaluatesTheThreeGroupsInOrderIntoOneMeasurement() throws Exception {
        MaxMmThreadsRule tooMany = new MaxMmThreadsRule(4, 2);
        NoConsecutiveMarketingRule noneNext = new NoConsecutiveMarketingRule(4);
        MinimumP2PThreadsRule minimum = new MinimumP2PThreadsRule(5);
        // Each of the three lists holds one rule, so each result index lines up with its group's
        // place in the RulesSourceSet constructor.
        RuleSourceInput input = new RuleSourceInput(new RulesSourceSet(List.of(tooMany), List.of(noneNext), List.of(minimum)),
                inbox(true, true, true, false), null, 1234L);
        RulesManager manager = new RulesManager();

        MeasurementAccumulator measurement = (MeasurementAccumulator) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> RulesManager.evaluateRules(input, manager, (_1cW) SuspendLambda.handle(c)));

        assertEquals(1234L, measurement.timestamp);
        // Three rules give three results, and assertSame checks that each result holds the very
        // rule object that was passed in.
        assertEquals(3, measurement.results.size());
        assertSame(tooMany, measurement.results.get(0).rule);
        assertSame(noneNext, measurement.results.get(1).rule);
        assertSame(minimum, measurement.results.get(2).rule);
        // Three marketing chats at the top, two of them next to each other: both rules are broken.
        assertTrue(measurement.results.get(0).violated);
        assertTrue(measurement.results.get(1).violated);
    }
}
