/*
 * Background step of making a contact the community owner. The outer closure resolves a display
 * name, then switches to the background dispatcher to run this body. This body builds the
 * assign-owner intent and hands it to the result launcher. All inputs are captured final fields,
 * so create can copy them into a fresh instance for each run, and nothing here suspends.
 */
package com.lanvedor.contactinfo.ui.bottomsheet.viewmodel;

import X.CollectionUtils;
import X.CommunityOwnerIntents;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.GroupJid;
import X.HostActivity;
import X.ResultLauncher;
import X.ResultUtils;
import X.ServiceLocator;
import X.SuspendLambda;
import X.Unit;

import android.content.Intent;

public final class ContactInfoBottomSheetActionViewModel$makeCommunityOwner$1$1 extends SuspendLambda implements Function2 {
    public final ResultLauncher assignCommunityOwnerLauncher;
    public final HostActivity activity;
    public final GroupJid groupJid;
    public final String name;
    public int label;
    public final ContactInfoBottomSheetActionViewModel viewModel;

    public ContactInfoBottomSheetActionViewModel$makeCommunityOwner$1$1(ResultLauncher assignCommunityOwnerLauncher, HostActivity activity, 
            ContactInfoBottomSheetActionViewModel viewModel, GroupJid groupJid, String name, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.groupJid = groupJid;
        this.viewModel = viewModel;
        this.name = name;
        this.assignCommunityOwnerLauncher = assignCommunityOwnerLauncher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactInfoBottomSheetActionViewModel$makeCommunityOwner$1$1(this.assignCommunityOwnerLauncher, this.activity, this.viewModel, this.groupJid, this.name, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ContactInfoBottomSheetActionViewModel$makeCommunityOwner$1$1) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure($result);
        ServiceLocator.locate(33820);
        // The intent combines the host activity, the group, the view model's selfJid and the name
        // the closure resolved. That name is never null because the closure falls back to an empty
        // string.
        Intent intent = CommunityOwnerIntents.createAssignOwnerIntent(this.activity, this.groupJid, this.viewModel.selfJid, this.name);
        // The launch happens inside the background context the closure chose. The lambda then
        // returns Unit without waiting for any result.
        this.assignCommunityOwnerLauncher.launch(null, intent);
        return Unit.INSTANCE;
    }
}
