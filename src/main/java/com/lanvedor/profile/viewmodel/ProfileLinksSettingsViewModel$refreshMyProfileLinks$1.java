/*
 * Turns a possibly null list of ProfileLink objects into a ProfileLinksState and stores it in the
 * settings view model's myLinksState holder. A non-empty list yields a state with IntConstants.TWO
 * and the first link's username. A null or empty list yields IntConstants.ONE and no username. The
 * body never suspends and writes the state once per run.
 */
package com.lanvedor.profile.viewmodel;

import X.CollectionUtils3;
import X.Continuation;
import X.CoroutineUtils;
import X.IntConstants;
import X.ProfileLink;
import X.ProfileLinksSettingsViewModel;
import X.ProfileLinksState;
import X.ResultUtils;
import X.StateValueHolder;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

import java.util.List;

public final class ProfileLinksSettingsViewModel$refreshMyProfileLinks$1 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    /**
     * May be null, and null is handled the same way as an empty list.
     */
    public final List profileLinks;
    public final ProfileLinksSettingsViewModel viewModel;

    public ProfileLinksSettingsViewModel$refreshMyProfileLinks$1(ProfileLinksSettingsViewModel viewModel, List list, Continuation completion) {
        super(2, completion);
        this.profileLinks = list;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        List list = profileLinks;
        ProfileLinksSettingsViewModel viewModel = this.viewModel;
        return new ProfileLinksSettingsViewModel$refreshMyProfileLinks$1(viewModel, list, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ProfileLinksSettingsViewModel$refreshMyProfileLinks$1) CoroutineUtils.recreate(completion, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // No suspension point exists, so only state 0 is valid.
        if (label != 0) {
            throw ThrowableFactory.invalidStateError();
        }
        ResultUtils.throwOnFailure(result);
        List list = profileLinks;
        if (list != null) {
            list.size();
        }
        List list1 = profileLinks;
        StateValueHolder state;
        ProfileLinksState newState;
        // With links, the state carries the first link's username; otherwise none
        if (list1 != null && !list1.isEmpty()) {
            state = viewModel.myLinksState;
            Integer code = IntConstants.TWO;
            // Only the first element is read. With two links, the state keeps the first one's
            // username and ignores the second.
            String username = ((ProfileLink) CollectionUtils3.first(profileLinks)).username;
            newState = new ProfileLinksState(code, username);
        } else {
            state = viewModel.myLinksState;
            Integer code = IntConstants.ONE;
            newState = new ProfileLinksState(code, null);
        }
        // The holder is written in both branches, so a refresh with no links replaces an earlier
        // username with null.
        state.setValue(newState);
        return UnitValue.INSTANCE;
    }
}
