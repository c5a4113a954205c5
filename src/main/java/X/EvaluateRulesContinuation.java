package X;

import com.lanvedor.gapenforcement.managers.RulesManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of RulesManager.evaluateRules while it waits: its label, saved slots and the result it is resumed with. */
public final class EvaluateRulesContinuation extends ContinuationImpl implements Continuation.Handle {
    public final RulesManager manager;
    /**
     * These slots keep evaluateRules' values across a suspension; that method sets what each one
     * holds.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object result;
    public int label;

    public EvaluateRulesContinuation(RulesManager manager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells evaluateRules that it is being resumed from the saved label.
        this.label |= Integer.MIN_VALUE;
        return RulesManager.evaluateRules(null, manager, this);
    }
}
