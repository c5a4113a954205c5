package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Sends IQ requests to the messaging server. Stands in for that server, which can't be had here:
 * the groups' history-sharing settings are kept on this device, and a request is answered as the
 * server answers it: accepted when it addresses a group and sets history on or off, refused with
 * 400 (bad request) otherwise.
 */
public class XmppSender implements IqClient {
    /** The bad-request code. */
    public static final int BAD_REQUEST = 400;

    /**
     * Static: every sender shares one set of settings, kept only in memory.
     */
    private static final Map<Jid, Boolean> HISTORY_SHARED = new ConcurrentHashMap<>();
    /**
     * Per sender: two senders can hand out the same ids, each starting at "iq-1".
     */
    private final AtomicLong nextId = new AtomicLong(1);

    /** A new request id. */
    public String nextId() {
        return "iq-" + nextId.getAndIncrement();
    }

    /** Whether {@code group}'s history is shared with new members (false until set). */
    public static boolean isHistoryShared(Jid group) {
        // A group that was never set reads false, not null.
        return Boolean.TRUE.equals(HISTORY_SHARED.get(group));
    }

    /**
     * Sends {@code stanza} (type: the request's kind, timeoutMillis: how long to wait) and returns
     * the server's answer: XmppAckResult, XmppErrorResult or XmppTimeoutResult.
     */
    public Object sendRequest(XmppStanza stanza, String id, kotlin.coroutines.Continuation<?> continuation, int type, long timeoutMillis, boolean urgent) {
        // The null check comes before the feature value is read, so a stanza without a feature is
        // refused instead of throwing.
        if (!(stanza.to instanceof GroupJid) || stanza.feature == null
                || (stanza.feature.feature != XmppFeatureSet.HISTORY_ON && stanza.feature.feature != XmppFeatureSet.HISTORY_OFF)) {
            return new XmppErrorResult(BAD_REQUEST);
        }
        // Only an accepted request changes the setting; the id, timeout and urgency are not used.
        HISTORY_SHARED.put(stanza.to, stanza.feature.feature == XmppFeatureSet.HISTORY_ON);
        return XmppAckResult.INSTANCE;
    }

    @Override
    public String generateId() {
        return nextId();
    }

    /**
     * Sends a protocol node: a "set" IQ carrying a child (e.g. the gap rules' sync results) is
     * acknowledged, anything else is refused with 400 (bad request).
     */
    @Override
    public Object sendIq(Node stanza, String id, kotlin.coroutines.Continuation<?> continuation, int type, long timeoutMillis, boolean urgent) {
        // All three must hold: tag "iq", type "set" and at least one child.
        if (!"iq".equals(stanza.tag) || !"set".equals(stanza.getAttribute("type")) || stanza.children.isEmpty()) {
            // Unlike sendRequest, a refusal here comes wrapped in a Failure that also carries the
            // code.
            return new Failure(new XmppErrorResult(BAD_REQUEST), BAD_REQUEST);
        }
        return XmppAckResult.INSTANCE;
    }
}
