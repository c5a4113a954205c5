/*
 * Suspend body that resolves a display name for userJid in one step, without suspending. It looks
 * up the contact row, asks displayNameProvider for DisplayNameInfo with argument -1, and returns
 * info.name only for a plain TYPE_NAME. For TYPE_BUSINESS_NAME the name comes back only when the
 * row has a business profile at an accepted verification level. Every other case returns null.
 */
package com.lanvedor.usercontrol.viewmodel;

import X.BusinessProfile;
import X.CollectionUtils;
import X.Constants;
import X.ContactRow;
import X.Continuation;
import X.CoroutineInvoker;
import X.DisplayNameHelper;
import X.DisplayNameInfo;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.jid.UserJid;

public final class DisplayNameHelperGetDisplayNameClosure2 extends SuspendLambda implements Function2 {
    public final UserJid userJid;
    public final DisplayNameHelper helper;
    public int label;

    @Override
    public Object invoke(Object p1, Object p2) {
        // Builds a new coroutine instance through CoroutineInvoker and runs it straight away with
        // Unit as the initial result.
        return ((DisplayNameHelperGetDisplayNameClosure2)CoroutineInvoker.createCoroutine(p2, p1, this)).invokeSuspend(Unit.A00);
    }

    public DisplayNameHelperGetDisplayNameClosure2(UserJid userJid, DisplayNameHelper helper, Continuation continuation) {
        super(2, continuation);
        this.userJid = userJid;
        this.helper = helper;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new DisplayNameHelperGetDisplayNameClosure2(userJid, helper, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            // There is no suspension point, so any label other than 0 means an invalid resume.
            throw CollectionUtils.illegalResumeException();
        }
        ResultUtils.throwOnFailure(result);
        UserJid jid = userJid;
        String name = null;
        ContactRow row;
        DisplayNameInfo info;
        Integer displayType = null;
        // A null jid leaves row, info and displayType null, and the method then returns null.
        if (jid != null) {
            row = helper.contactManager.getContact(jid);
            // An unknown contact also leaves displayType null, so no name is returned.
            if (row != null) {
                info = helper.displayNameProvider.getDisplayNameInfo(row, -1);
                if (info != null) {
                    displayType = info.type;
                }
            } else {
                info = null;
            }
        } else {
            row = null;
            info = null;
        }
        if (displayType != Constants.TYPE_NAME) {
            // Business names are only used for verification levels 2 and 3
            if (displayType != Constants.TYPE_BUSINESS_NAME || row == null) {
                return name;
            }
            BusinessProfile bizProfile = row.businessProfile;
            // Example: a business name whose profile has verificationLevel 1 returns null, while
            // level 3 falls through and returns info.name.
            if (bizProfile == null || ((bizProfile.verificationLevel != 3 && bizProfile.verificationLevel != 2))) {
                return name;
            }
        }
        // The name is taken from info only after the type checks above have passed.
        if (info != null) {
            name = info.name;
        }
        return name;
    }
}
