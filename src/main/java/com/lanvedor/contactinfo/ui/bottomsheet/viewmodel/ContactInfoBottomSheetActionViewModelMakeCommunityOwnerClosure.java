/*
 * Entry coroutine for making a contact the community owner. It resolves a display name for the
 * captured contact, then runs the intent-building body makeCommunityOwner$1$1 on the view model's
 * background dispatcher and waits for it. The launcher, activity and group are passed straight
 * through, and the name is the only value this step adds. Suspension happens only in withContext,
 * so labels 0 and 1 cover the whole flow.
 */
package com.lanvedor.contactinfo.ui.bottomsheet.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import X.ContactRow;
import X.ContextSwitcher;
import X.CoroutineInvoker;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.GroupJid;
import X.HostActivity;
import X.ResultLauncher;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class ContactInfoBottomSheetActionViewModelMakeCommunityOwnerClosure extends SuspendLambda implements Function2 {
    public final ResultLauncher assignCommunityOwnerLauncher;
    public final HostActivity activity;
    public final GroupJid groupJid;
    public int label;
    public final ContactInfoBottomSheetActionViewModel viewModel;
    public final ContactRow contact;

    public ContactInfoBottomSheetActionViewModelMakeCommunityOwnerClosure(ResultLauncher assignCommunityOwnerLauncher, HostActivity activity, 
            ContactInfoBottomSheetActionViewModel viewModel, ContactRow contact, GroupJid groupJid, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.contact = contact;
        this.activity = activity;
        this.groupJid = groupJid;
        this.assignCommunityOwnerLauncher = assignCommunityOwnerLauncher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactInfoBottomSheetActionViewModelMakeCommunityOwnerClosure(this.assignCommunityOwnerLauncher, this.activity, this.viewModel, this.contact, this.groupJid, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ContactInfoBottomSheetActionViewModelMakeCommunityOwnerClosure) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure($result);
                // Names are tried in order: the resolver's name for this contact, then the
                // contact's own name, then an empty string. For example, a resolver result with no
                // name and a contact without a name gives "", so the next step never sees null.
                String nonNullOrEmpty = this.viewModel.displayNameResolver.resolve(this.contact, 7).name;
                if (nonNullOrEmpty == null) {
                    nonNullOrEmpty = this.contact.getName();
                    if (nonNullOrEmpty == null) {
                        nonNullOrEmpty = "";
                    }
                }
                // Switching to backgroundDispatcher keeps the intent build and launch off the
                // caller's dispatcher. This coroutine resumes only after the inner body returns.
                CoroutineScopeHolder coroutineScopeHolder = this.viewModel.backgroundDispatcher;
                ContactInfoBottomSheetActionViewModel$makeCommunityOwner$1$1 contactInfoBottomSheetActionViewModel$makeCommunityOwner$1$1 = new ContactInfoBottomSheetActionViewModel$makeCommunityOwner$1$1(this.assignCommunityOwnerLauncher, this.activity, this.viewModel, this.groupJid, nonNullOrEmpty, null);
                // The label is set before switching so that, when withContext resumes this lambda,
                // it enters case 1, which only rethrows any failure from the background step.
                this.label = 1;
                if (ContextSwitcher.withContext(this, coroutineScopeHolder, contactInfoBottomSheetActionViewModel$makeCommunityOwner$1$1) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure($result);
                break;
            default:
                throw CollectionUtils.illegalState();
        }
        return Unit.INSTANCE;
    }
}
