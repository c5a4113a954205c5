package X;

import java.util.List;

/** The state of the select-community screen: what it links, the error it shows (or null) and the items it lists. */
public class ScreenState {
    public final LinkInfo linkInfo;
    public final ErrorMessage error;
    public final List<?> items;

    public ScreenState(LinkInfo linkInfo, ErrorMessage error, List<?> items) {
        this.linkInfo = linkInfo;
        this.error = error;
        this.items = items;
    }

    public LinkInfo getLinkInfo() {
        return linkInfo;
    }

    /**
     * This state showing error over items; a non-null linkInfo or message replaces this state's
     * link and is shown with the error.
     */
    public ScreenState withError(ErrorMessage error, LinkInfo linkInfo, List<?> items, ErrorMessage message) {
        // A null linkInfo keeps this state's link, and a non-null message is shown in place of
        // error. This state's own error and items are not kept: for example, withError(e, null,
        // list, null) gives (this.linkInfo, e, list).
        return new ScreenState(linkInfo != null ? linkInfo : this.linkInfo, message != null ? message : error, items);
    }
}
