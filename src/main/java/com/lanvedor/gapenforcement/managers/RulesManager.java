/*
 * Holds the dependencies used in rule evaluation: three rule evaluators, a settings provider, a
 * context evaluator and cache, a measurement cache and a runtime provider, each resolved through
 * _0tK. It also holds the flows that carry evaluation contexts. Contexts enter through one of two
 * ActionFlows, which are merged into evaluationContextFlow; rulesStateFlow and measurementState
 * are lazy holders bound to this instance. evaluateRules takes a RuleSourceInput and evaluates its
 * primary, secondary and tertiary rule lists against the input's viewport snapshot. The results
 * are collected into a MeasurementAccumulator stamped with the input's timestamp.
 */
package com.lanvedor.gapenforcement.managers;

import X.ThrowableFactory;
import X.IntConstants;
import X.LazyFactory;
import X._0mu;
import X.ServiceInjector;
import X._0tK;
import X.InjectedLazyFactory;
import X._169;
import X.ActionFlow;
import X._1cW;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X._1jT;
import X._1jU;
import X._2yF;
import X.FlowUtils;
import X.RuleEvaluator;
import X.RulesSourceSet;
import X.RuleSourceInput;
import X.Rule;
import X.ComponentBinder;
import X.RuleEvaluationResult;
import X.ViewPortSnapshot;
import X.MeasurementAccumulator;
import X.EvaluateRulesContinuation;
import X.FlowMerger;
import X.ViewModelOwnerHolder;

import java.util.Iterator;

public final class RulesManager {
    /**
     * evaluateRules fetches each evaluator through _0tK.A00 again on every loop pass rather than
     * keeping it in a local, so these fields are read once per rule.
     */
    public final _0tK primaryRuleEvaluator = InjectedLazyFactory.A01(33631);
    public final _0tK secondaryRuleEvaluator = InjectedLazyFactory.A01(33633);
    public final _0tK tertiaryRuleEvaluator = InjectedLazyFactory.A01(33632);
    public final _0tK settingsProvider = ServiceInjector.A02(33635);
    public final _0tK contextEvaluator = InjectedLazyFactory.A01(33638);
    public final _0tK contextCache = InjectedLazyFactory.A01(33637);
    public final _0tK stateHolder = _2yF.A0S();
    /**
     * processEvaluationContext$2 sends contexts that carry settings here and sends contexts
     * without settings to the next flow. The two flows differ only in their _1jT strategy and
     * their last constructor argument.
     */
    public final ActionFlow suspendingRulesFlow = new _1jU(_1jT.SUSPEND, 0, 0);
    public final ActionFlow droppingRulesFlow = new _1jU(_1jT.DROP_OLDEST, 0, 1);
    public final _0tK pendingEvaluations = _2yF.A0W();
    /**
     * rulesStateFlow is read through LazyFlowHelper.A1P by deferredRulesState$1, which turns it
     * into the rules-state side of the evaluation flow.
     */
    public final _0mu rulesStateFlow = LazyFactory.A00(IntConstants.A0C, new ComponentBinder(this));
    /**
     * This initializer reads suspendingRulesFlow and droppingRulesFlow. Java runs field
     * initializers in textual order, so this field must stay below both of them; otherwise it
     * would merge null values.
     */
    public final _169 evaluationContextFlow = FlowUtils.A0E(new RulesManager$evaluationContextFlow$1(null), FlowMerger.A01(this.suspendingRulesFlow, this.droppingRulesFlow));
    public final _0mu measurementState = LazyFactory.A00(IntConstants.A01, new ViewModelOwnerHolder(this));
    public final _0tK measurementCache = InjectedLazyFactory.A01(33636);
    public final _0tK runtimeProvider = ServiceInjector.A01();

    // Evaluates the primary, secondary and tertiary rules in turn, resuming at the stored label.
    public static final Object evaluateRules(RuleSourceInput ruleSourceInput, RulesManager rulesManager, _1cW continuation) {
        EvaluateRulesContinuation frame;
        resolveFrame: {
            // A continuation that is already an EvaluateRulesContinuation with the top bit of its
            // label set is a resume of this method. The bit is cleared and the saved frame is
            // reused. For example, a label of Integer.MIN_VALUE + 2 becomes 2, and execution
            // resumes inside the secondary loop.
            if (continuation instanceof EvaluateRulesContinuation) {
                frame = (EvaluateRulesContinuation) continuation;
                int label = frame.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            // Any other continuation means a fresh call, so a new frame is created that wraps the
            // caller's continuation and starts at label 0.
            frame = new EvaluateRulesContinuation(rulesManager, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Iterator tertiaryIterator;
        Object subject;
        ViewPortSnapshot viewPortSnapshot;
        MeasurementAccumulator accumulator;
        resumeTertiary: {
            RulesSourceSet rulesSourceSet;
            Iterator secondaryIterator;
            resumeSecondary: {
                Iterator primaryIterator;
                // Label 0 starts from the input; labels 1, 2 and 3 resume inside the primary,
                // secondary and tertiary loops; any other label throws.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw ThrowableFactory.A0i();
                            }
                            // The tertiary saves use a shorter slot layout: the rule set is no
                            // longer needed once the tertiary iterator exists, so the snapshot
                            // moves to L$1 and every later value moves down one slot.
                            MeasurementAccumulator target = (MeasurementAccumulator) frame.L$5;
                            tertiaryIterator = (Iterator) frame.L$4;
                            accumulator = (MeasurementAccumulator) frame.L$3;
                            subject = frame.L$2;
                            viewPortSnapshot = (ViewPortSnapshot) frame.L$1;
                            rulesManager = (RulesManager) frame.L$0;
                            ResultUtils.A01(result);
                            // The result of the evaluation that suspended is added before the loop
                            // continues. target and accumulator are the same object, because both
                            // slots were saved from one reference.
                            target.add((RuleEvaluationResult) result);
                            // Breaking this block jumps to the tertiary loop, which carries on
                            // with the rules that remain after the one that suspended.
                            break resumeTertiary;
                        }
                        MeasurementAccumulator target = (MeasurementAccumulator) frame.L$6;
                        secondaryIterator = (Iterator) frame.L$5;
                        accumulator = (MeasurementAccumulator) frame.L$4;
                        subject = frame.L$3;
                        viewPortSnapshot = (ViewPortSnapshot) frame.L$2;
                        rulesSourceSet = (RulesSourceSet) frame.L$1;
                        rulesManager = (RulesManager) frame.L$0;
                        ResultUtils.A01(result);
                        target.add((RuleEvaluationResult) result);
                        // Leaving here continues the secondary loop and then runs the whole
                        // tertiary list.
                        break resumeSecondary;
                    }
                    MeasurementAccumulator target = (MeasurementAccumulator) frame.L$6;
                    primaryIterator = (Iterator) frame.L$5;
                    accumulator = (MeasurementAccumulator) frame.L$4;
                    subject = frame.L$3;
                    viewPortSnapshot = (ViewPortSnapshot) frame.L$2;
                    rulesSourceSet = (RulesSourceSet) frame.L$1;
                    rulesManager = (RulesManager) frame.L$0;
                    ResultUtils.A01(result);
                    // After a primary resume, control falls into the primary loop below with the
                    // saved iterator, so earlier rules are not evaluated twice.
                    target.add((RuleEvaluationResult) result);
                } else {
                    ResultUtils.A01(result);
                    rulesSourceSet = ruleSourceInput.ruleSet;
                    viewPortSnapshot = ruleSourceInput.viewPortSnapshot;
                    subject = ruleSourceInput.subject;
                    long timestamp = ruleSourceInput.timestamp;
                    // subject is kept in the frame across suspensions but is never passed to an
                    // evaluator; each evaluator receives only the rule and the viewport snapshot.
                    accumulator = new MeasurementAccumulator(timestamp);
                    primaryIterator = rulesSourceSet.primaryRules.iterator();
                }
                while (primaryIterator.hasNext()) {
                    Rule rule = (Rule) primaryIterator.next();
                    RuleEvaluator evaluator = (RuleEvaluator) _0tK.A00(rulesManager.primaryRuleEvaluator);
                    // Every live local is saved to the frame before evaluate is called. If
                    // evaluate suspends, this method returns and its locals are lost, and the
                    // resume branches above restore them from these slots.
                    frame.L$0 = rulesManager;
                    frame.L$1 = rulesSourceSet;
                    frame.L$2 = viewPortSnapshot;
                    frame.L$3 = subject;
                    frame.L$4 = accumulator;
                    frame.L$5 = primaryIterator;
                    frame.L$6 = accumulator;
                    frame.label = 1;
                    Object evaluation = evaluator.evaluate(rule, viewPortSnapshot, frame);
                    // COROUTINE_SUSPENDED is returned unchanged, and the result arrives later
                    // through frame.result at label 1.
                    if (evaluation == suspended) {
                        return suspended;
                    }
                    // When evaluate completes without suspending, its result is added right away
                    // and the next primary rule is taken.
                    accumulator.add((RuleEvaluationResult) evaluation);
                }
                // The secondary list is started only after every primary rule has been evaluated;
                // an empty list skips its loop entirely.
                secondaryIterator = rulesSourceSet.secondaryRules.iterator();
            }
            while (secondaryIterator.hasNext()) {
                Rule rule = (Rule) secondaryIterator.next();
                RuleEvaluator evaluator = (RuleEvaluator) _0tK.A00(rulesManager.secondaryRuleEvaluator);
                frame.L$0 = rulesManager;
                frame.L$1 = rulesSourceSet;
                frame.L$2 = viewPortSnapshot;
                frame.L$3 = subject;
                frame.L$4 = accumulator;
                frame.L$5 = secondaryIterator;
                frame.L$6 = accumulator;
                frame.label = 2;
                Object evaluation = evaluator.evaluate(rule, viewPortSnapshot, frame);
                if (evaluation == suspended) {
                    return suspended;
                }
                accumulator.add((RuleEvaluationResult) evaluation);
            }
            tertiaryIterator = rulesSourceSet.tertiaryRules.iterator();
        }
        while (true) {
            if (tertiaryIterator.hasNext()) {
                Rule rule = (Rule) tertiaryIterator.next();
                RuleEvaluator evaluator = (RuleEvaluator) _0tK.A00(rulesManager.tertiaryRuleEvaluator);
                frame.L$0 = rulesManager;
                frame.L$1 = viewPortSnapshot;
                frame.L$2 = subject;
                frame.L$3 = accumulator;
                frame.L$4 = tertiaryIterator;
                frame.L$5 = accumulator;
                // L$6 is cleared because the tertiary layout does not use it, and this stops the
                // slot from keeping the previous accumulator reference.
                frame.L$6 = null;
                frame.label = 3;
                Object evaluation = evaluator.evaluate(rule, viewPortSnapshot, frame);
                if (evaluation != suspended) {
                    accumulator.add((RuleEvaluationResult) evaluation);
                    continue;
                }
                // A suspended tertiary evaluation breaks out of the endless loop and reaches the
                // COROUTINE_SUSPENDED return below.
                break;
            }
            // The accumulator is returned once the tertiary list is exhausted. For example, 2
            // primary rules, 0 secondary and 1 tertiary lead to three evaluate calls and three
            // adds; if all three lists are empty, an accumulator with no results is returned.
            return accumulator;
        }
        return suspended;
    }
}
