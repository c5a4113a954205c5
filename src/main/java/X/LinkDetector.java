package X;

import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/** Finds the web links in a text. */
public final class LinkDetector {
    private LinkDetector() {
    }

    /**
     * The links of the text in order (web addresses; with withoutScheme, also ones written without
     * http(s)://), or null when it has none. requireBoundary: a link must stand as a word of its own.
     */
    public static List<String> findLink(String text, boolean withoutScheme, boolean requireBoundary) {
        // Null or empty text gives null, just as text without links does.
        if (text == null || text.isEmpty()) {
            return null;
        }
        List<String> links = new ArrayList<>();
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            String link = matcher.group();
            boolean hasScheme = link.regionMatches(true, 0, "http://", 0, 7) || link.regionMatches(true, 0, "https://", 0, 8);
            // Bounded means the link starts the text or follows whitespace, and ends the text or
            // is followed by neither a letter nor a digit.
            boolean bounded = (matcher.start() == 0 || Character.isWhitespace(text.charAt(matcher.start() - 1)))
                    && (matcher.end() == text.length() || !Character.isLetterOrDigit(text.charAt(matcher.end())));
            if ((hasScheme || withoutScheme) && (bounded || !requireBoundary)) {
                links.add(link);
            }
        }
        // An empty result is returned as null, not as an empty list, so callers must check for
        // null.
        return links.isEmpty() ? null : links;
    }
}
