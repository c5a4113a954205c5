/*
 * Holds one titled row of AI home bots as a value, equal to another row when the id, title and
 * item list all match.
 */
package X;

import java.util.List;
import java.util.Objects;

/** One titled row of bots on the AI home. */
public final class AiHomeSection {
    public final String id;
    public final String title;
    public final List<AiHomeItem> items;

    public AiHomeSection(String id, String title, List<AiHomeItem> items) {
        this.id = id;
        this.title = title;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AiHomeSection)) {
            return false;
        }
        AiHomeSection section = (AiHomeSection) other;
        // The lists are compared item by item in order with AiHomeItem.equals, so the same bots in
        // another order make a different section.
        return Objects.equals(id, section.id) && Objects.equals(title, section.title) && Objects.equals(items, section.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, items);
    }

    @Override
    public String toString() {
        // Each item prints through its own toString, showing only its id and title.
        return "AiHomeSection(" + id + ", " + title + ", " + items + ")";
    }
}
