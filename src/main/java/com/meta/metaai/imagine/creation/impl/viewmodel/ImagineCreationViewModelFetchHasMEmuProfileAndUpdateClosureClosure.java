/*
 * Applies a fetched MemuProfileStatus to the view model in a single pass with no suspension point.
 * UNKNOWN leaves the view model as it is, and NOT_CREATED sets a profile-related state through
 * ImagineCreationViewModel.setState. Every other status calls showIdle.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineUtils;
import X.CreationState;
import X.EmptyProfileState;
import X.Function2;
import X.ImagineCreationViewModel;
import X.MemuProfile;
import X.MemuProfileStatus;
import X.ProfileState;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class ImagineCreationViewModelFetchHasMEmuProfileAndUpdateClosureClosure extends SuspendLambda implements Function2 {
    public int label;
    /**
     * Captured when the lambda is built and carried into each copy made by create.
     */
    public final MemuProfileStatus $memuProfileStatus;
    public final ImagineCreationViewModel viewModel;

    public ImagineCreationViewModelFetchHasMEmuProfileAndUpdateClosureClosure(MemuProfileStatus memuProfileStatus, ImagineCreationViewModel imagineCreationViewModel, Continuation continuation) {
        super(2, continuation);
        this.$memuProfileStatus = memuProfileStatus;
        this.viewModel = imagineCreationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is ignored; only the captured status and the view model move to the new instance.
        return new ImagineCreationViewModelFetchHasMEmuProfileAndUpdateClosureClosure(this.$memuProfileStatus, this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((ImagineCreationViewModelFetchHasMEmuProfileAndUpdateClosureClosure) CoroutineUtils.create(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CreationState state;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure($result);
                // The UNKNOWN test guards the whole block, so that status falls through to the
                // break below with no change.
                if (!(this.$memuProfileStatus == MemuProfileStatus.UNKNOWN)) {
                    if (this.$memuProfileStatus != MemuProfileStatus.NOT_CREATED) {
                        // Reached for every status other than UNKNOWN and NOT_CREATED.
                        this.viewModel.showIdle();
                        break;
                    } else {
                        MemuProfile memuProfile = this.viewModel.profileState.memuProfile;
                        String profileId;
                        // A profile counts only when both memuProfile and its profileId are
                        // non-null. For example, a profile whose profileId is null yields
                        // EmptyProfileState(true) instead of a ProfileState.
                        if (memuProfile != null && (profileId = memuProfile.profileId) != null) {
                            state = new ProfileState(null, profileId, memuProfile.name, true);
                        } else {
                            state = new EmptyProfileState(true);
                        }
                        ImagineCreationViewModel.setState(this.viewModel, state);
                        break;
                    }
                }
                break;
            default:
                throw CollectionUtils.illegalState();
        }
        return Unit.INSTANCE;
    }
}
