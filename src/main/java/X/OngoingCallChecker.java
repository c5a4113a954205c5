package X;

/** Tells whether a chat's call is in progress on this device. */
public class OngoingCallChecker {
    /** True when the ongoing call is the identifier's and joined, or the current call is connected (status 3). */
    public boolean isCallInProgress(CallInfo currentCall, CallIdentifier identifier, OngoingCall ongoingCall) {
        // A null session counts as not joined, so the check falls through to the current call's
        // status.
        if (ongoingCall != null && ongoingCall.session != null && identifier != null
                && identifier.equals(CallIdentifierResolver.identifierOf(ongoingCall))) {
            return true;
        }
        return currentCall != null && currentCall.callState != CallState.NONE && currentCall.status == 3;
    }
}
