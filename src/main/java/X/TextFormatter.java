package X;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.core.text.HtmlCompat;

/**
 * Turns string resources with link markup (<a href="key">text</a>) into text with live links:
 * each key is replaced by its action, or else by its URL.
 */
public class TextFormatter implements Linkifier {
    private static volatile TextFormatter instance;

    public TextFormatter() {}

    public static TextFormatter getInstance() {
        // Double-checked locking: volatile makes sure the second read sees a fully built instance.
        if (instance == null) {
            synchronized (TextFormatter.class) {
                if (instance == null) {
                    instance = new TextFormatter();
                }
            }
        }
        return instance;
    }

    /**
     * The text with its markup applied; a link whose href is keys[i] runs actions[i] when tapped
     * (if there is one) and otherwise opens urls[i]. Links with other hrefs stay as they are.
     */
    public SpannableString formatWithLinks(Context context, String text, Runnable[] actions, String[] keys, String[] urls) {
        // The legacy mode separates block elements with blank lines.
        Spanned html = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
        SpannableString result = new SpannableString(html);
        // The spans are read before any change, so spans added below are not visited again.
        for (URLSpan span : result.getSpans(0, result.length(), URLSpan.class)) {
            int index = indexOf(keys, span.getURL());
            // Links whose href is not one of the keys keep their URLSpan.
            if (index < 0) {
                continue;
            }
            int start = result.getSpanStart(span);
            int end = result.getSpanEnd(span);
            int flags = result.getSpanFlags(span);
            // The new span keeps the old span's range and flags.
            result.removeSpan(span);
            // A missing or null action falls back to urls[index]. With neither, the link text
            // stays plain.
            Runnable action = actions != null && index < actions.length ? actions[index] : null;
            if (action != null) {
                result.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        action.run();
                    }
                }, start, end, flags);
            } else if (urls != null && index < urls.length) {
                result.setSpan(new URLSpan(urls[index]), start, end, flags);
            }
        }
        return result;
    }

    private static int indexOf(String[] keys, String key) {
        if (keys == null) {
            return -1;
        }
        for (int i = 0; i < keys.length; i++) {
            // The first matching key wins. keys must hold no null; a null href never matches.
            if (keys[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    /** The text with its link whose href is key running action when tapped, drawn in color. */
    public CharSequence format(Context context, Runnable action, String text, String key, int color) {
        // urls is null here, so a link with no action loses its span. Only the clickable links get
        // the colour.
        SpannableString result = formatWithLinks(context, text, new Runnable[] {action}, new String[] {key}, null);
        for (ClickableSpan span : result.getSpans(0, result.length(), ClickableSpan.class)) {
            // Exclusive-exclusive, so text typed at the link's edges is not coloured.
            result.setSpan(new android.text.style.ForegroundColorSpan(color), result.getSpanStart(span),
                    result.getSpanEnd(span), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }
}
