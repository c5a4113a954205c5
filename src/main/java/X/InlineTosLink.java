package X;

import com.pelnerio.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** One link row of the AI terms sheet: the text shown and the page its link opens. */
public final class InlineTosLink {
    /** The rows of the sheet, in the order they are shown. */
    public static final List<InlineTosLink> LINKS = Collections.unmodifiableList(Arrays.asList(
            new InlineTosLink(R.string.bot_inline_tos_terms, "https://www.lanvedor.com/legal/ai-terms"),
            new InlineTosLink(R.string.bot_inline_tos_privacy, "https://www.lanvedor.com/legal/ai-privacy")));

    /**
     * A string resource id, resolved against the context where the row is shown.
     */
    public final int stringRes;
    /**
     * Opened with ACTION_VIEW, so it must be an absolute URL with a scheme that a browser handles.
     */
    public final String url;

    public InlineTosLink(int stringRes, String url) {
        this.stringRes = stringRes;
        this.url = url;
    }
}
