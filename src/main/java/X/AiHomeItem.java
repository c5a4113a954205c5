/*
 * Holds one AI home bot as a value. Equality and the hash cover all four fields, while the text
 * form shows only the id and title.
 */
package X;

import java.util.Objects;

/** One bot shown on the AI home: its id, name, description and picture. */
public final class AiHomeItem {
    public final String uid;
    public final String title;
    public final String description;
    public final String imageUrl;

    public AiHomeItem(String uid, String title, String description, String imageUrl) {
        this.uid = uid;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AiHomeItem)) {
            return false;
        }
        AiHomeItem item = (AiHomeItem) other;
        // Objects.equals allows any field to be null, so two items that both have no picture are
        // equal when their other fields match.
        return Objects.equals(uid, item.uid) && Objects.equals(title, item.title)
                && Objects.equals(description, item.description) && Objects.equals(imageUrl, item.imageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, title, description, imageUrl);
    }

    @Override
    public String toString() {
        // The description and image URL are left out, so two different items can print alike, for
        // example both as AiHomeItem(b1, Chef).
        return "AiHomeItem(" + uid + ", " + title + ")";
    }
}
