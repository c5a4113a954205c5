/*
 * Sends a contact update notification for one user jid. When run, the coroutine calls
 * sendNotification on the handler's sync manager with CONTACT_UPDATE_NOTIFICATION and the jid's
 * raw string, and completes without suspending.
 */
package com.lanvedor.contact.protocol;

import X.CommonUtils;
import X.ContactUpdateNotificationHandler;
import X.ContactUpdateType;
import X.Continuation;
import X.CoroutineUtils;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

import com.lanvedor.jid.UserJid;

public final class ContactUpdateNotificationHandlerHandleContactUpdateClosure2x4x1 extends SuspendLambda implements SuspendFunction2 {
    public final UserJid $jid;
    public int label;
    public final ContactUpdateNotificationHandler this$0;

    public ContactUpdateNotificationHandlerHandleContactUpdateClosure2x4x1(ContactUpdateNotificationHandler contactUpdateNotificationHandler, UserJid userJid, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contactUpdateNotificationHandler;
        this.$jid = userJid;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Nothing here suspends, so only label 0 is valid and any other state raises an error.
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            // The jid is passed as its raw string form, not as the UserJid object.
            this.this$0.syncManager.get().sendNotification(ContactUpdateType.CONTACT_UPDATE_NOTIFICATION, CommonUtils.getRawString(this.$jid));
            return UnitValue.INSTANCE;
        }
        throw ThrowableFactory.coroutineStateError();
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactUpdateNotificationHandlerHandleContactUpdateClosure2x4x1(this.this$0, this.$jid, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // createCoroutine produces the instance that actually runs, which is then started with a
        // unit result.
        return ((ContactUpdateNotificationHandlerHandleContactUpdateClosure2x4x1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }
}
