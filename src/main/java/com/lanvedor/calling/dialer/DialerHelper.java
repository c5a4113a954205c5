package com.lanvedor.calling.dialer;

import android.content.Context;
import android.telephony.PhoneNumberUtils;

import X.CallInfo;
import X.CallState;

import com.lanvedor.jid.UserJid;

import java.util.Locale;
import java.util.UUID;

import kotlin.coroutines.CoroutineContext;

/**
 * The dialer's work off the screen: formats typed numbers, cleans pasted text, and places the
 * call to the number's account (one outgoing call at a time).
 */
public final class DialerHelper {
    public final CoroutineContext dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
    /** The call the dialer placed last, or null. */
    public volatile CallInfo currentCall;
    /** Whom currentCall calls. */
    public volatile UserJid currentPeer;

    /** The number formatted for the user's country; the number itself when it cannot be formatted. */
    public Object formatPhoneNumber(String number, kotlin.coroutines.Continuation continuation) {
        if (number == null || number.isEmpty()) {
            return "";
        }
        // formatNumber gives null when it cannot format the number. The country comes from the
        // default locale.
        String formatted = PhoneNumberUtils.formatNumber(number, Locale.getDefault().getCountry());
        return formatted != null ? formatted : number;
    }

    /**
     * Places a call to jid; returns Boolean.TRUE when it failed (another call is still being
     * placed or running), Boolean.FALSE once the call is being placed.
     */
    public synchronized Object startCall(Context context, UserJid jid, kotlin.coroutines.Continuation continuation) {
        CallInfo call = currentCall;
        // A previous call in state NONE counts as finished and is replaced.
        if (call != null && call.callState != CallState.NONE) {
            return Boolean.TRUE;
        }
        CallInfo placed = new CallInfo(UUID.randomUUID().toString());
        placed.callState = CallState.CALLING;
        // The peer is written before the call; a reader that sees the new currentCall also sees
        // its peer, since both fields are volatile.
        currentPeer = jid;
        currentCall = placed;
        return Boolean.FALSE;
    }
}
