package X;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

/**
 * Turns the part of a text marked with a tag (an anchor whose href is the tag, or the whole text
 * when nothing is marked) into a coloured link that runs a handler: a Runnable, or a click
 * listener given the tapped view.
 */
public interface Linkifier {
    /**
     * A handler that is neither a Runnable nor a click listener makes taps do nothing.
     */
    default CharSequence linkify(Context context, Object handler, String text, String tag, int color) {
        View[] tapped = new View[1];
        // Passes false as LinkHelper's underline flag, so the link gets no UnderlineSpan here.
        SpannableStringBuilder linked = LinkHelper.linkify(context, null, () -> {
            if (handler instanceof Runnable) {
                ((Runnable) handler).run();
            } else if (handler instanceof View.OnClickListener) {
                ((View.OnClickListener) handler).onClick(tapped[0]);
            }
        }, text, tag, color, false);
        return linked;
    }
}
