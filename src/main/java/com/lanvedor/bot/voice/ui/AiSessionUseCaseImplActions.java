package com.lanvedor.bot.voice.ui;

import X.CallConnectionState;
import X.CallState;
import X.OwnerActions;
import X.StartListeningReducer;
import X.VoiceUiState;

/**
 * The voice session's collected values: 42 the call's connection once listening started (kept in
 * the state; connected, the bot listens; disconnected, the session resets), 43 the phone's call
 * state (a phone call that rings or runs ends the bot call), 44 the call's duration in seconds
 * (kept in the state).
 */
public final class AiSessionUseCaseImplActions {
    static {
        OwnerActions.register(AiSessionUseCaseImpl.class.getName(), AiSessionUseCaseImplActions::run);
    }

    private AiSessionUseCaseImplActions() {
    }

    /**
     * The owner must be an AiSessionUseCaseImpl; any index other than 42, 43 or 44 throws.
     */
    static void run(Object owner, int index, Object value) {
        AiSessionUseCaseImpl useCase = (AiSessionUseCaseImpl) owner;
        switch (index) {
            case 42:
                // A null connection leaves the state as it is.
                if (value == null) {
                    break;
                }
                // The connection is written into the state before listening starts or the session
                // resets.
                AiSessionUseCaseImpl.dispatchAction(useCase, state -> VoiceUiState.copy((VoiceUiState) state,
                        null, null, null, null, null, null, null, null, null, value, 0, false, false), useCase.stateHolder);
                // Any connection other than these two is only stored.
                if (value == CallConnectionState.CONNECTED) {
                    AiSessionUseCaseImpl.dispatchAction(useCase, StartListeningReducer.INSTANCE, useCase.stateHolder);
                } else if (value == CallConnectionState.DISCONNECTED) {
                    useCase.cancelInteraction();
                }
                break;
            case 43:
                // TelephonyManager.CALL_STATE_IDLE is 0; a ringing or running phone call takes the audio.
                if (value instanceof Integer && (Integer) value != 0
                        && (useCase.pendingInteraction != null || useCase.isCallStarted())) {
                    useCase.cancelInteraction();
                }
                break;
            case 44:
                // The duration is stored as it comes, null included.
                AiSessionUseCaseImpl.dispatchAction(useCase, state -> VoiceUiState.copy((VoiceUiState) state,
                        null, null, null, null, null, null, null, null, value, null, 0, false, false), useCase.stateHolder);
                break;
            default:
                throw new IllegalArgumentException("no action " + index + " of the bot voice session");
        }
    }
}
