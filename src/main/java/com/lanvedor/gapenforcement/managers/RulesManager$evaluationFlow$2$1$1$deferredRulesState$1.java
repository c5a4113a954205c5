/*
 * Yields the current value of the manager's rulesStateFlow as the result of this block. At label 0
 * the flow is read through LazyFlowHelper.A1P and given to _443.A02 with 1, and the returned
 * ChannelPair supplies a context and an upstream. A DeferredCompletionTask over that upstream and
 * a new _2ug is launched in the captured flowScope through _2yD.A1X. The block then awaits the
 * _2ug through AU7, and whatever that produces, either at once or on resume at label 1, becomes
 * the block's result.
 */
package com.lanvedor.gapenforcement.managers;

import X.ThrowableFactory;
import X._0np;
import X._12f;
import X._169;
import X._1DV;
import X._1IP;
import X._1cW;
import X.CoroutineUtils;
import X._1ca;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X._2ug;
import X._2yD;
import X.LazyFlowHelper;
import X.ChannelPair;
import X._443;
import X.DeferredCompletionTask;

public final class RulesManager$evaluationFlow$2$1$1$deferredRulesState$1 extends _1ca implements _1DV {
    public final RulesManager this$0;
    public final _1IP $flowScope;
    public int label;

    public RulesManager$evaluationFlow$2$1$1$deferredRulesState$1(RulesManager manager, _1cW continuation, _1IP flowScope) {
        super(2, continuation);
        this.this$0 = manager;
        this.$flowScope = flowScope;
    }

    @Override
    public final _1cW create(Object value, _1cW continuation) {
        // create ignores its value argument, because this block takes all of its inputs from the
        // manager and the scope captured at construction.
        RulesManager manager = this.this$0;
        _1IP flowScope = this.$flowScope;
        return new RulesManager$evaluationFlow$2$1$1$deferredRulesState$1(manager, continuation, flowScope);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((RulesManager$evaluationFlow$2$1$1$deferredRulesState$1) CoroutineUtils.A04(continuation, value, this)).invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.A01(result);
                _169 rulesState = LazyFlowHelper.A1P(this.this$0.rulesStateFlow);
                _1IP flowScope = this.$flowScope;
                // The label is set before the launch and the await, so a resume goes to case 1 and
                // the task is not launched a second time.
                this.label = 1;
                ChannelPair sharing = _443.A02(rulesState, 1);
                _2ug deferred = new _2ug();
                _0np context = sharing.context;
                _169 flow = sharing.upstream;
                _2yD.A1X(context, new DeferredCompletionTask(null, deferred, flow), flowScope);
                // AU7's return value is passed back unchanged: it is either COROUTINE_SUSPENDED or
                // the completed value, and both are meant for the caller, so no comparison is
                // needed.
                return deferred.AU7(this);
            case 1:
                ResultUtils.A01(result);
                // On resume the delivered result is the awaited value, which is checked and then
                // returned as is.
                return result;
            default:
                throw ThrowableFactory.A0i();
        }
    }
}
