/*
 * Routes one EvaluationContextState into one of the manager's two ActionFlows. A context with
 * non-null settings goes to suspendingRulesFlow (built with _1jT.SUSPEND); a context with null
 * settings goes to droppingRulesFlow (built with _1jT.DROP_OLDEST). Both flows are merged into
 * evaluationContextFlow, so either route feeds the same downstream. The label records which branch
 * was taken, 1 or 2, and both resume cases end the same way, by checking the result and returning
 * _12f.A00.
 */
package com.lanvedor.gapenforcement.managers;

import X.ThrowableFactory;
import X._12f;
import X.ActionFlow;
import X._1DV;
import X._1cW;
import X.CoroutineUtils;
import X._1ca;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EvaluationContextState;
import X.Settings;

public final class RulesManager$processEvaluationContext$2 extends _1ca implements _1DV {
    public final EvaluationContextState $evaluationContext;
    public final RulesManager this$0;
    public int label;

    public RulesManager$processEvaluationContext$2(EvaluationContextState evaluationContext, RulesManager manager, _1cW continuation) {
        super(2, continuation);
        this.$evaluationContext = evaluationContext;
        this.this$0 = manager;
    }

    @Override
    public final _1cW create(Object value, _1cW continuation) {
        EvaluationContextState evaluationContext = this.$evaluationContext;
        RulesManager manager = this.this$0;
        return new RulesManager$processEvaluationContext$2(evaluationContext, manager, continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((RulesManager$processEvaluationContext$2) CoroutineUtils.A04(continuation, value, this)).invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.A01(result);
                EvaluationContextState evaluationContext = this.$evaluationContext;
                Settings settings = evaluationContext.settings;
                RulesManager manager = this.this$0;
                ActionFlow rulesFlow;
                // For example, a context whose settings field is null takes the else branch, goes
                // to droppingRulesFlow and sets the label to 2.
                if (settings != null) {
                    rulesFlow = manager.suspendingRulesFlow;
                    // Each branch sets its label before Abl is called, so if Abl suspends the
                    // frame already shows which flow received the context.
                    this.label = 1;
                } else {
                    rulesFlow = manager.droppingRulesFlow;
                    this.label = 2;
                }
                // Abl gets this frame as its continuation; when it returns COROUTINE_SUSPENDED,
                // that marker is passed up to the caller.
                if (rulesFlow.Abl(evaluationContext, this) != suspended) {
                    return _12f.A00;
                }
                return suspended;
            case 1:
            case 2:
                ResultUtils.A01(result);
                return _12f.A00;
            default:
                throw ThrowableFactory.A0i();
        }
    }
}
