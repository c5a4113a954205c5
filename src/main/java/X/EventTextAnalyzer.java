package X;

import java.util.regex.Pattern;

/** Finds links in an event's description, and whether a link is a call link. */
public class EventTextAnalyzer {
    /**
     * This matches http, https or www, up to the next whitespace, ignoring case.
     */
    private static final Pattern LINK = Pattern.compile("(https?://|www\\.)\\S+", Pattern.CASE_INSENSITIVE);
    /**
     * The host must start with "call." and the first path part must be voice or video, in any
     * case.
     */
    private static final Pattern CALL_LINK = Pattern.compile("https?://call\\.[^\\s/]+/(voice|video)/\\S+", Pattern.CASE_INSENSITIVE);

    public boolean containsLink(String text) {
        // Null text holds no link.
        return text != null && LINK.matcher(text).find();
    }

    /** Whether the text holds a call link (call.host/voice/… or call.host/video/…). */
    public boolean isCallLink(String text) {
        return text != null && CALL_LINK.matcher(text).find();
    }
}
