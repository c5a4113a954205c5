/*
 * Performs the push-name update on whatever dispatcher the caller chose. It hands the name to
 * pushNameSaver, records through PushNameManager with the values 2 and 2, and sets the flag held
 * by saveInProgress to true. These steps run in order without suspending, so an exception from
 * save skips the other two.
 */
package com.lanvedor.profile.viewmodel;

import X.Continuation;
import X.CoroutineUtils;
import X.Preconditions;
import X.PushNameManager;
import X.ResultUtils;
import X.Strings;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class SetPushNameViewModel$updatePushName$2 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final SetPushNameViewModel viewModel;
    public final String pushName;

    public SetPushNameViewModel$updatePushName$2(SetPushNameViewModel viewModel, String pushName, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.pushName = pushName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetPushNameViewModel viewModel = this.viewModel;
        String name = pushName;
        return new SetPushNameViewModel$updatePushName$2(viewModel, name, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SetPushNameViewModel$updatePushName$2) CoroutineUtils.recreate(completion, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Nothing here suspends, so any label other than 0 is rejected.
        if (label != 0) {
            throw ThrowableFactory.invalidStateError();
        }
        ResultUtils.throwOnFailure(result);
        viewModel.pushNameSaver.save(pushName);
        // Reached only after save returns normally.
        PushNameManager.record(viewModel.pushNameManager, 2, 2);
        // saveInProgress holds a lazy wrapper built in the constructor, so its value is obtained
        // through getLazyValue before the flag is set.
        Preconditions.setBoolean(Strings.getLazyValue(viewModel.saveInProgress), true);
        return UnitValue.INSTANCE;
    }
}
