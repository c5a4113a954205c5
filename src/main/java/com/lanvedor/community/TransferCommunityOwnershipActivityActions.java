/*
 * When this class loads, it registers a handler for the transfer screen with OwnerActions, keyed
 * by the activity's class name. The handler casts its owner to that activity and dispatches on the
 * action index, and unknown indexes throw. Because the registration sits in a static block, it
 * exists only once the class has been initialised.
 */
package com.lanvedor.community;

import X.Constants;
import X.ContextSwitcher;
import X.OwnerActions;
import X.TransferCommunityOwnershipViewModel;
import X.UiState;
import X.ViewModelScopes;

import android.app.Activity;
import android.widget.Toast;

import com.lanvedor.jid.UserJid;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The ownership-transfer screen's actions: 8, its primary button, sends the transfer to the chosen
 * admin; 9 takes each state of the view model: a success closes the screen with RESULT_OK, an error
 * is shown.
 */
public final class TransferCommunityOwnershipActivityActions {
    static {
        OwnerActions.register(TransferCommunityOwnershipActivity.class.getName(), (owner, index, value) -> {
            TransferCommunityOwnershipActivity activity = (TransferCommunityOwnershipActivity) owner;
            switch (index) {
                case 8:
                    confirm(activity);
                    break;
                case 9:
                    onState(activity, (UiState) value);
                    break;
                default:
                    throw new IllegalArgumentException("no action " + index + " for the transfer screen");
            }
        });
    }

    private TransferCommunityOwnershipActivityActions() {
    }

    private static void confirm(TransferCommunityOwnershipActivity activity) {
        TransferCommunityOwnershipViewModel viewModel = (TransferCommunityOwnershipViewModel) activity.viewModelProvider.getValue();
        // The chosen admin is read from viewModelLazy. The transfer closure is launched in the
        // view model's own scope, so its lifetime follows the view model and not this call.
        UserJid admin = (UserJid) activity.viewModelLazy.getValue();
        ContextSwitcher.launch(Constants.DEFAULT, EmptyCoroutineContext.INSTANCE,
                new TransferCommunityOwnershipViewModelOnTransferOwnershipConfirmedClosure2(viewModel, admin, null),
                ViewModelScopes.of(viewModel));
    }

    private static void onState(TransferCommunityOwnershipActivity activity, UiState state) {
        // Statuses other than SUCCESS and ERROR are ignored. Because String.valueOf is used, a
        // null message shows as the text "null".
        if (Constants.SUCCESS.equals(state.status)) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (Constants.ERROR.equals(state.status)) {
            Toast.makeText(activity, String.valueOf(state.message), Toast.LENGTH_LONG).show();
        }
    }
}
