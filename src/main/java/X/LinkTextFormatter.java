package X;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

/** Turns a text with HTML links into one whose link of a given id runs an action. */
public final class LinkTextFormatter {
    private LinkTextFormatter() {
    }

    /**
     * The text with each link whose href is linkId made to run action, in color (underlined when
     * underline is set). Other links stay as they are. The second argument is unused.
     */
    public static CharSequence format(Context context, Object unused, Runnable action, String html, String linkId, int color, boolean underline) {
        // Legacy mode separates block elements with blank lines. Each anchor comes back as a
        // URLSpan holding its href.
        Spanned parsed = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder text = new SpannableStringBuilder(parsed);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            // Calling equals on linkId means a span with a null URL is skipped rather than
            // failing. linkId itself must not be null.
            if (!linkId.equals(span.getURL())) {
                continue;
            }
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // The URLSpan is removed first. Otherwise two clickable spans would cover the same
            // range, and a tap could open the href instead of running the action.
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    action.run();
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    // Applied on every draw, using the color and underline values captured when
                    // format ran.
                    paint.setColor(color);
                    paint.setUnderlineText(underline);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
