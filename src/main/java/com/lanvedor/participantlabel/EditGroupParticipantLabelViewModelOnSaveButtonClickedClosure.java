/*
 * Suspend lambda run when save is clicked: it refreshes meManager, and if a current user jid
 * exists, saves the view model's label for that jid through labelRepository, stamped with a time
 * from the view model's source. A successful save launches SaveLabelSuccessCoroutine in the view
 * model scope under saveJob; a failed save emits an empty value on saveError. The body never
 * suspends, so label 0 is the only valid state.
 */
package com.lanvedor.participantlabel;

import X.Clock;
import X.MeManager;
import X.CollectionUtils;
import X.Unit;
import X.Continuation;
import X.SuspendLambda;
import X.SuspendFunction2;
import X.ResultUtils;
import X.CoroutineConfig;
import X.ViewModelScopes;
import X.Strings;
import X.EditGroupParticipantLabelViewModel;

import com.lanvedor.jid.PhoneUserJid;

public final class EditGroupParticipantLabelViewModelOnSaveButtonClickedClosure extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final EditGroupParticipantLabelViewModel viewModel;

    public EditGroupParticipantLabelViewModelOnSaveButtonClickedClosure(EditGroupParticipantLabelViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EditGroupParticipantLabelViewModel viewModel = this.viewModel;
        return new EditGroupParticipantLabelViewModelOnSaveButtonClickedClosure(viewModel, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        EditGroupParticipantLabelViewModel viewModel = this.viewModel;
        return new EditGroupParticipantLabelViewModelOnSaveButtonClickedClosure(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            // No suspension point exists, so any other label is an error.
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(result);
        MeManager meManager = viewModel.meManager;
        // Refreshed first so meJid reflects the current state before it is read.
        meManager.refresh();
        PhoneUserJid jid = meManager.meJid;
        // Without a jid nothing is saved and neither saveSuccess nor saveError emits, so the
        // screen gets no feedback.
        if (jid != null) {
            EditGroupParticipantLabelViewModel viewModel1 = viewModel;
            if (viewModel1.labelRepository.save(viewModel1.context, jid, viewModel1.label, Clock.timestamp(viewModel1.source))) {
                CoroutineConfig config = ViewModelScopes.viewModelScope(viewModel1);
                // Success is not emitted inline; it goes through a separate coroutine launched
                // with saveJob in the view model scope.
                Strings.launchIn(viewModel1.saveJob, new SaveLabelSuccessCoroutine(viewModel, null),
                        config);
            } else {
                // save returned false, so the failure is pushed to the fragment's saveError
                // collector.
                viewModel1.saveError.Bxm(CollectionUtils.emptyValue());
            }
        }
        return Unit.INSTANCE;
    }
}
