package X;

import java.util.List;

/** The header of an AI discovery reply: its kind (type 0 or 1), icons, rows, title and subtitle. */
public class ResponseHeader extends ResponseItem {
    public final Boolean isVisible;
    public final Integer leadingRes;
    public final Integer trailingRes;
    public final List items;
    public final String title;
    public final String subtitle;

    public ResponseHeader(Boolean isVisible, Integer type, Integer leadingRes, Integer trailingRes, List items, String title, String subtitle) {
        // Only the type reaches the base row; its chat, sender and time stay null and withGuests
        // stays false.
        super(type);
        this.isVisible = isVisible;
        this.leadingRes = leadingRes;
        this.trailingRes = trailingRes;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
    }
}
