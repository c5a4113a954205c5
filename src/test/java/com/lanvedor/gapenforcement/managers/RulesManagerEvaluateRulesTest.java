package com.lanvedor.gapenforcement.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.AbConfig;
import X.ApplicationComponent;
import X.ContextSwitcher;
import X.MaxMmThreadsEvaluatorContext;
import X.MaxMmThreadsRule;
import X.MeasurementAccumulator;
import X.MinimumP2PThreadsRule;
import X.NoConsecutiveMarketingEvaluatorContext;
import X.NoConsecutiveMarketingRule;
import X.RuleEvaluator;
import X.RuleSourceInput;
import X.RulesSourceSet;
import X.ServiceRegistry;
import X.SuspendLambda;
import X.ThreadSnapshot;
import X.ViewPortSnapshot;
import X._1cW;

import com.lanvedor.gapenforcement.evaluation.MaxMmThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2;
import com.lanvedor.gapenforcement.evaluation.MinimumP2PThreadsRuleEvaluatorEvaluateClosure2;
import com.lanvedor.gapenforcement.evaluation.NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gap rules manager evaluates each rule group with its own evaluator into one timed measurement. */
@RunWith(RobolectricTestRunner.class)
public class RulesManagerEvaluateRulesTest {

    private static ViewPortSnapshot inbox(boolean... flagged) {
        List<ThreadSnapshot> threads = new ArrayList<>();
        for (int i = 0; i < flagged.length; i++) {
            threads.add(new ThreadSnapshot(i, flagged[i]));
        }
        return new ViewPortSnapshot(threads, Collections.emptyList(), Collections.emptyList(), 0, flagged.length - 1);
    }

    @Test
    public void evaluatesTheThreeGroupsInOrderIntoOneMeasurement() throws Exception {
        ApplicationComponent.forApplication(RuntimeEnvironment.getApplication());
        MaxMmThreadsEvaluatorContext maxContext = new MaxMmThreadsEvaluatorContext(LazyKt.lazyOf(AbConfig.defaultStore()));
        NoConsecutiveMarketingEvaluatorContext nextContext = new NoConsecutiveMarketingEvaluatorContext(LazyKt.lazyOf(AbConfig.defaultStore()));
        // Each group's evaluator runs the program's evaluation on another dispatcher, so the manager
        // suspends and is resumed with the result in every group.
        ServiceRegistry.registerInstance(33631, (RuleEvaluator) (rule, snapshot, c) -> ContextSwitcher.withContext(c, Dispatchers.getDefault(),
                new MaxMmThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2((MaxMmThreadsRule) rule, snapshot, maxContext, null)));
        ServiceRegistry.registerInstance(33633, (RuleEvaluator) (rule, snapshot, c) -> ContextSwitcher.withContext(c, Dispatchers.getDefault(),
                new NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluatorEvaluateClosure2((NoConsecutiveMarketingRule) rule, snapshot, nextContext, null)));
        ServiceRegistry.registerInstance(33632, (RuleEvaluator) (rule, snapshot, c) -> ContextSwitcher.withContext(c, Dispatchers.getDefault(),
                new MinimumP2PThreadsRuleEvaluatorEvaluateClosure2((MinimumP2PThreadsRule) rule, snapshot, null)));

        MaxMmThreadsRule tooMany = new MaxMmThreadsRule(4, 2);
        NoConsecutiveMarketingRule noneNext = new NoConsecutiveMarketingRule(4);
        MinimumP2PThreadsRule minimum = new MinimumP2PThreadsRule(5);
        RuleSourceInput input = new RuleSourceInput(new RulesSourceSet(List.of(tooMany), List.of(noneNext), List.of(minimum)),
                inbox(true, true, true, false), null, 1234L);
        RulesManager manager = new RulesManager();

        MeasurementAccumulator measurement = (MeasurementAccumulator) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> RulesManager.evaluateRules(input, manager, (_1cW) SuspendLambda.handle(c)));

        assertEquals(1234L, measurement.timestamp);
        assertEquals(3, measurement.results.size());
        assertSame(tooMany, measurement.results.get(0).rule);
        assertSame(noneNext, measurement.results.get(1).rule);
        assertSame(minimum, measurement.results.get(2).rule);
        // Three marketing chats at the top, two of them next to each other: both rules are broken.
        assertTrue(measurement.results.get(0).violated);
        assertTrue(measurement.results.get(1).violated);
    }
}
