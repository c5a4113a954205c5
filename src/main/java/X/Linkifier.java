package X;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Turns the part of a text marked with a tag (an anchor whose href is the tag, or the whole text
 * when nothing is marked) into a coloured link that runs a handler: a Runnable, or a click
 * listener given the tapped view.
 */
public interface Linkifier {
    default CharSequence linkify(Context context, Object handler, String text, String tag, int color) {
        View[] tapped = new View[1];
        SpannableStringBuilder linked = LinkHelper.linkify(context, null, () -> {
            if (handler instanceof Runnable) {
                ((Runnable) handler).run();
            } else if (handler instanceof View.OnClickListener) {
                ((View.OnClickListener) handler).onClick(tapped[0]);
            }
        }, text, tag, color, false);
        // The link's span records the tapped view for the listener; it goes ahead of the colour
        // span (a higher priority), which so still colours the link.
        for (ClickableSpan span : linked.getSpans(0, linked.length(), ClickableSpan.class)) {
            int start = linked.getSpanStart(span);
            int end = linked.getSpanEnd(span);
            linked.removeSpan(span);
            linked.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    tapped[0] = widget;
                    span.onClick(widget);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE | 1 << Spanned.SPAN_PRIORITY_SHIFT);
        }
        return linked;
    }
}
