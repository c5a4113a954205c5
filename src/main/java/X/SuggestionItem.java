package X;

/** A chat picked in the favorites picker, to be added as a favorite. */
public class SuggestionItem extends FavoriteEntry {
    public SuggestionItem(ChatCategory category, ContactJid jid, int position, long rowId) {
        // Only the category's type is stored; the category is not kept.
        super(category.type, jid, position, rowId);
    }
}
