/*
 * Refreshes a companion object held by NativeContactsDisclosureListener. When run, the coroutine
 * body calls updatePrimaryFeatureList and then refresh on that companion and completes at once. It
 * has no suspension point, so it never leaves label 0.
 */
package com.lanvedor.contact.picker.nativeContactsLauncher;

import X.Continuation;
import X.NativeContactsDisclosureListener;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class NativeContactsDisclosureListenerUpdatePrimaryFeatureListOnCompanionClosure extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final NativeContactsDisclosureListener this$0;

    public NativeContactsDisclosureListenerUpdatePrimaryFeatureListOnCompanionClosure(NativeContactsDisclosureListener nativeContactsDisclosureListener, Continuation continuation) {
        super(2, continuation);
        this.this$0 = nativeContactsDisclosureListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The only valid state is 0, because nothing here suspends; a resumption with any other
        // label is a state error.
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            // The feature list is updated before refresh, so the refresh works from the updated
            // list.
            this.this$0.companion.updatePrimaryFeatureList();
            this.this$0.companion.refresh();
            return UnitValue.INSTANCE;
        }
        throw ThrowableFactory.coroutineStateError();
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeContactsDisclosureListenerUpdatePrimaryFeatureListOnCompanionClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh instance tied to the given continuation, so repeated invocations
        // do not share state.
        return new NativeContactsDisclosureListenerUpdatePrimaryFeatureListOnCompanionClosure(this.this$0, (Continuation) obj2).invokeSuspend(UnitValue.INSTANCE);
    }
}
