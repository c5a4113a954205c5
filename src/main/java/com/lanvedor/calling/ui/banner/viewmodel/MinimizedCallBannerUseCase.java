package com.lanvedor.calling.ui.banner.viewmodel;

import X.CallState;
import X.Continuation;
import X.Provider;

/** Decides what the minimized call banner shows, and gives the return-to-call action and prefs. */
public final class MinimizedCallBannerUseCase {
    /** The handler of the return-to-call action (a BannerActionHandler). */
    public final Provider returnToCallAction;
    /** The return-to-call preferences (a ReturnToCallPrefsHolder). */
    public final Provider prefsHolder;
    /** Set once the user left the voice chat UI; the banner then stays hidden for this call. */
    public boolean dismissed;

    public MinimizedCallBannerUseCase(Provider returnToCallAction, Provider prefsHolder) {
        this.returnToCallAction = returnToCallAction;
        this.prefsHolder = prefsHolder;
    }

    /** The banner's view state: shown while a call runs and the banner was not dismissed. */
    public Object computeUiState(CallState callState, Continuation continuation, boolean actionMode,
            boolean voiceChatUi, boolean returnToCallVisible) {
        // A null call state counts as no call.
        boolean inCall = callState != null && callState != CallState.NONE;
        // Action mode always hides the banner; dismissed hides it only while the voice chat UI
        // flag is set.
        boolean visible = inCall && !actionMode && !(voiceChatUi && dismissed);
        // The return-to-call text shows only on a visible banner. The call state is passed on as
        // given, null included.
        return new ViewState(visible, visible && returnToCallVisible, callState);
    }

    /** What the banner shows: whether it is visible, whether the return-to-call text is, the call state. */
    public static final class ViewState {
        public final boolean visible;
        public final boolean returnToCallVisible;
        public final CallState callState;

        public ViewState(boolean visible, boolean returnToCallVisible, CallState callState) {
            this.visible = visible;
            this.returnToCallVisible = returnToCallVisible;
            this.callState = callState;
        }
    }
}
