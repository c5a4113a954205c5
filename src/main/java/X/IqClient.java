package X;

/** Sends IQ stanzas to the messaging server and hands back its answer (a Failure when refused). */
public interface IqClient {
    /** A new stanza id. */
    String generateId();

    /** Sends the stanza (type: the request's kind, timeoutMillis: how long to wait for the answer). */
    Object sendIq(Node stanza, String id, kotlin.coroutines.Continuation<?> continuation, int type, long timeoutMillis, boolean urgent);
}
