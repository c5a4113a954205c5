/*
 * Handles a contact update by its hash. The coroutine fetches the ProfileLinksSyncManager from the
 * handler's provider and runs a profile-links sync for the captured hash on that manager's
 * dispatcher through withContext. The sync is tagged CONTACT_UPDATE_SUB_NOTIFICATION. If the
 * switch suspends, the label 1 branch resumes and finishes with a unit result.
 */
package com.lanvedor.contact.protocol;

import X.CommonUtils;
import X.ContactUpdateNotificationHandler;
import X.ContactUpdateType;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.ProfileLinksSyncManager;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;
import X.WithContextHelper;

import com.lanvedor.profilelinks.sync.ProfileLinksSyncManagerSyncProfileLinksForJidHashClosure2;

public final class ContactUpdateNotificationHandlerHandleContactUpdateClosure1x1 extends SuspendLambda implements SuspendFunction2 {
    public final String $hash;
    public int label;
    public final ContactUpdateNotificationHandler this$0;

    public ContactUpdateNotificationHandlerHandleContactUpdateClosure1x1(ContactUpdateNotificationHandler contactUpdateNotificationHandler, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contactUpdateNotificationHandler;
        this.$hash = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // The manager is resolved from the provider each time the body starts, rather than
            // being captured when this object is created.
            ProfileLinksSyncManager profileLinksSyncManager = (ProfileLinksSyncManager) CommonUtils.getFromProvider(this.this$0.syncManager);
            String str = this.$hash;
            // Set before withContext so that resumption after the dispatcher switch lands in the
            // label 1 branch.
            this.label = 1;
            // The sync closure runs on profileLinksSyncManager.dispatcher rather than the caller's
            // context, and this coroutine waits for it to finish.
            if (WithContextHelper.withContext(this, profileLinksSyncManager.dispatcher, new ProfileLinksSyncManagerSyncProfileLinksForJidHashClosure2(profileLinksSyncManager, ContactUpdateType.CONTACT_UPDATE_SUB_NOTIFICATION, str, null)) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            ResultUtils.throwOnFailure(obj);
        } else {
            throw ThrowableFactory.coroutineStateError();
        }
        // The sync closure's result is not used; completion alone ends this coroutine.
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactUpdateNotificationHandlerHandleContactUpdateClosure1x1(this.this$0, this.$hash, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ContactUpdateNotificationHandlerHandleContactUpdateClosure1x1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }
}
