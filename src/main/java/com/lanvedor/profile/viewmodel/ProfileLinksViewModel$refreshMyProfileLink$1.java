/*
 * Refreshes a single ProfileLink by passing it, with the view model's linksManager, to
 * JsonHelper.refreshLink. Only state 0 is handled, so the body runs once per instance and has no
 * resume path.
 */
package com.lanvedor.profile.viewmodel;

import X.Continuation;
import X.CoroutineUtils;
import X.JsonHelper;
import X.ProfileLink;
import X.ProfileLinksViewModel;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class ProfileLinksViewModel$refreshMyProfileLink$1 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final ProfileLinksViewModel viewModel;
    /**
     * The link to refresh. It is passed through unchanged, and create copies it into each new
     * instance.
     */
    public final ProfileLink myLink;

    public ProfileLinksViewModel$refreshMyProfileLink$1(ProfileLinksViewModel viewModel, ProfileLink myLink, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.myLink = myLink;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfileLinksViewModel viewModel = this.viewModel;
        ProfileLink link = myLink;
        return new ProfileLinksViewModel$refreshMyProfileLink$1(viewModel, link, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ProfileLinksViewModel$refreshMyProfileLink$1) CoroutineUtils.recreate(completion, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw ThrowableFactory.invalidStateError();
        }
        ResultUtils.throwOnFailure(result);
        // The helper's return value becomes this coroutine's result directly, instead of the unit
        // value the other bodies return.
        return JsonHelper.refreshLink(this.viewModel.linksManager, myLink);
    }
}
