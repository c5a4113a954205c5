package X;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

/** Builds texts whose tagged part is a coloured link. */
public final class LinkHelper {
    private LinkHelper() {
    }

    /**
     * The text with the part marked by tag (an anchor whose href is the tag) as a link in color
     * that runs action; underline keeps the link underlined, else it is plain.
     */
    public static SpannableStringBuilder linkify(Context context, String link, Runnable action, String text, String tag,
            int color, boolean underline) {
        // Preconditions2 builds the clickable part. This method only adds colour and, optionally,
        // underline over it.
        SpannableStringBuilder builder = Preconditions2.buildLinkText(context, link, action, text, tag);
        // Every clickable span found is styled, not only the tagged one.
        for (ClickableSpan span : builder.getSpans(0, builder.length(), ClickableSpan.class)) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            // With exclusive-exclusive flags, text inserted at either edge of the link does not
            // take the colour.
            builder.setSpan(new ForegroundColorSpan(color), start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (underline) {
                builder.setSpan(new UnderlineSpan(), start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
