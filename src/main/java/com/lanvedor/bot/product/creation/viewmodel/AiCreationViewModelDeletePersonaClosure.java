/*
 * Deletes the persona currently held in resultFlow and reports the outcome as a state on
 * actionFlow. It publishes UiLoading, awaits the persona, asks AiCreationService to delete it by
 * id, resets the creation state, removes any matching bot profile, and finally emits UiSuccess. A
 * missing persona or a failed delete emits UiError(0) and skips the remaining steps. The label (0
 * to 8) records the step last started, and the persona field carries the persona across the delete
 * and reset suspensions. All three endings share a single emit at the bottom.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.ActionFlow;
import X.AiPersona;
import X.CollectionUtils;
import X.CollectionUtils3;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.PersonaBotProfile;
import X.ResultUtils;
import X.SuspendLambda;
import X.UiError;
import X.UiLoading;
import X.UiSuccess;
import X.Unit;

import com.lanvedor.bot.creation.AiCreationService;
import com.lanvedor.bot.home.sync.BotProfileRepositoryImpl;

public final class AiCreationViewModelDeletePersonaClosure extends SuspendLambda implements Function2 {
    /**
     * Keeps the awaited persona while the delete and reset calls are suspended, because on resume
     * at labels 4 and 5 obj carries those calls' results instead; it is set to null before the
     * steps that no longer need it.
     */
    public Object persona;
    public int label;
    public final AiCreationViewModel viewModel;

    public AiCreationViewModelDeletePersonaClosure(final AiCreationViewModel aiCreationViewModel, final Continuation continuation) {
        super(2, continuation);
        viewModel = aiCreationViewModel;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        final AiCreationViewModel aiCreationViewModel = viewModel;
        return new AiCreationViewModelDeletePersonaClosure(aiCreationViewModel, continuation);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        final Continuation continuation = (Continuation) obj2;
        final AiCreationViewModel aiCreationViewModel = viewModel;
        return new AiCreationViewModelDeletePersonaClosure(aiCreationViewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ActionFlow targetFlow;
        Object newState;
        // The label stored just before the shared final emit: 3 for a missing persona, 8 for a
        // failed delete, 7 for success; a resume at any of them simply returns.
        int nextLabel;
        // Each block is left at the step the state machine resumes from
        emitState: {
            removeProfile: {
                AiPersona aiPersona;
                afterReset: {
                    afterDelete: {
                        afterAwait: {
                            switch (label) {
                                case 0:
                                    ResultUtils.throwOnFailure(obj);
                                    // If actionFlow already holds UiLoading, a delete is treated
                                    // as in progress, and this call returns without emitting or
                                    // deleting, so a second request cannot start a parallel
                                    // delete.
                                    if (!(CollectionUtils3.unwrap(viewModel.actionFlow.getValue()) instanceof UiLoading)) {
                                        final ActionFlow actionFlow = viewModel.actionFlow;
                                        final UiLoading uiLoading = UiLoading.INSTANCE;
                                        label = 1;
                                        if (actionFlow.emit(uiLoading, this) == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                        break;
                                    }
                                    return Unit.INSTANCE;
                                case 1:
                                    ResultUtils.throwOnFailure(obj);
                                    break;
                                case 2:
                                    ResultUtils.throwOnFailure(obj);
                                    break afterAwait;
                                case 3:
                                // These labels are set only immediately before the final emit, so
                                // a resume at them has nothing left to do.
                                case 7:
                                case 8:
                                    ResultUtils.throwOnFailure(obj);
                                    return Unit.INSTANCE;
                                case 4:
                                    aiPersona = (AiPersona) persona;
                                    ResultUtils.throwOnFailure(obj);
                                    break afterDelete;
                                case 5:
                                    aiPersona = (AiPersona) persona;
                                    ResultUtils.throwOnFailure(obj);
                                    break afterReset;
                                case 6:
                                    ResultUtils.throwOnFailure(obj);
                                    break removeProfile;
                                default:
                                    throw CollectionUtils.illegalCoroutineState();
                            }
                            final ActionFlow resultFlow = viewModel.resultFlow;
                            label = 2;
                            // awaitResult reads the persona from resultFlow; its result is treated
                            // as a possibly null AiPersona on the lines below.
                            obj = AiCreationViewModelKt.awaitResult(this, resultFlow);
                            if (obj == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                        aiPersona = (AiPersona) obj;
                        final AiCreationViewModel aiCreationViewModel = viewModel;
                        if (aiPersona == null) {
                            targetFlow = aiCreationViewModel.actionFlow;
                            // With no persona there is nothing to delete, so error code 0 is
                            // emitted and the service is never called.
                            newState = new UiError(0);
                            nextLabel = 3;
                            break emitState;
                        }
                        final AiCreationService aiCreationService = aiCreationViewModel.aiCreationService;
                        final String personaId = aiPersona.personaId;
                        persona = aiPersona;
                        label = 4;
                        // The persona is stored before the call because a resume at label 4 reads
                        // it back from this field, while obj then holds the boolean delete result.
                        final Object deleted = aiCreationService.deletePersona(personaId, this);
                        if (deleted == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        obj = deleted;
                    }
                    // obj is the boxed result of deletePersona, whether it returned directly or
                    // arrived through a resume at label 4.
                    final boolean success = CollectionUtils.unboxBoolean(obj);
                    final AiCreationViewModel aiCreationViewModel = viewModel;
                    if (!success) {
                        targetFlow = aiCreationViewModel.actionFlow;
                        newState = new UiError(0);
                        // A failed delete leaves the creation state and the bot profile untouched
                        // and ends with the same error code 0 used for a missing persona.
                        persona = null;
                        nextLabel = 8;
                        break emitState;
                    }
                    persona = aiPersona;
                    label = 5;
                    // The creation state is reset only after the service reports a successful
                    // delete, so a failure never discards the local state.
                    if (AiCreationViewModel.resetCreationState(aiCreationViewModel, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // When fromPersonaId returns null for this id, profile removal is skipped and
                // success is still emitted.
                final PersonaBotProfile fromPersonaId = PersonaBotProfile.Companion.fromPersonaId(aiPersona.personaId);
                if (fromPersonaId != null) {
                    final BotProfileRepositoryImpl botProfileRepository = (BotProfileRepositoryImpl) viewModel.botProfileRepository.get();
                    persona = null;
                    label = 6;
                    if (botProfileRepository.removeProfile(fromPersonaId, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            }
            targetFlow = viewModel.actionFlow;
            final Unit unit = Unit.INSTANCE;
            // Success carries no payload, only Unit, and it is emitted only after the delete, the
            // reset and any profile removal have all finished.
            newState = new UiSuccess(unit);
            persona = null;
            nextLabel = 7;
        }
        // One emit serves every ending; because the label is set first, a resume after this emit
        // returns at once through the terminal labels.
        label = nextLabel;
        if (targetFlow.emit(newState, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
