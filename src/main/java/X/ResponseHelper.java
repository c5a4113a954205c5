package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The user's responses to events, by the event message's key: sent, replaced, and read back. */
public class ResponseHelper {
    /** One response: the answer and the extra guests it brings. */
    public static final class Response {
        public final EventResponseType type;
        public final int guestCount;
        public final long timestamp;

        public Response(EventResponseType type, int guestCount, long timestamp) {
            this.type = type;
            this.guestCount = guestCount;
            this.timestamp = timestamp;
        }
    }

    /**
     * A concurrent map, so sends and reads need no outside lock. There is one entry per event key,
     * and a later send replaces the earlier one.
     */
    private final Map<MessageKey, Response> responses = new ConcurrentHashMap<>();
    /** The A/B flags (the response UI). */
    public final AbConfig abConfig = AbConfig.defaultStore();

    /** Whether the response's guests are counted: going with at least one extra guest. */
    public boolean isGuestCounted(EventResponseType type, int guestCount) {
        return type == EventResponseType.GOING && guestCount > 0;
    }

    /** Records the user's response to the event (replacing an earlier one). */
    public Response sendResponse(MessageKey event, EventResponseType type, int guestCount) {
        // NONE means no answer, so it is never stored; an unanswered event reads back as null
        // instead.
        if (type == EventResponseType.NONE) {
            throw new IllegalArgumentException("A response must be going, not going or maybe");
        }
        // Guests count only when going. For example, any other answer sent with 2 guests is stored
        // with 0. The time is the device's wall clock.
        Response response = new Response(type, type == EventResponseType.GOING ? guestCount : 0, System.currentTimeMillis());
        responses.put(event, response);
        return response;
    }

    /** The user's response to the event, or null when not answered. */
    public Response getResponse(MessageKey event) {
        return responses.get(event);
    }
}
