package X;

/** One chat list (label) as stored: its kind, name, colour, counts, times and selection state. */
public class LabelInfo {
    public final ListType kind;
    public final ListType listType;
    public final ListType labelType;
    public final ListLabelType type;
    public final String name;
    public final String labelName;
    public final int color;
    public final int typeCode;
    public final int itemCount;
    public final Long chatCount;
    public final int contactCount;
    public final long id;
    public final long labelId;
    public final long listId;
    public final long creationTime;
    /** The id of the row that shows this list among the static filters, or 0. */
    public final long filterId;
    public final long modifiedTime;
    public final boolean selected;
    public final boolean isDefault;

    public LabelInfo(ListType kind, String name, int color, int typeCode, int itemCount, Long chatCount,
            int contactCount, long id, long creationTime, long filterId, long modifiedTime, boolean selected,
            boolean isDefault) {
        this.kind = kind;
        // kind, listType and labelType always hold the same value, as do id, labelId and listId,
        // and name and labelName.
        this.listType = kind;
        this.labelType = kind;
        // Only FAVORITES gets its own label type; every other kind becomes OTHER.
        this.type = kind == ListType.FAVORITES ? ListLabelType.FAVORITES : ListLabelType.OTHER;
        this.name = name;
        this.labelName = name;
        this.color = color;
        this.typeCode = typeCode;
        this.itemCount = itemCount;
        // chatCount may be null, unlike the other counts.
        this.chatCount = chatCount;
        this.contactCount = contactCount;
        this.id = id;
        this.labelId = id;
        this.listId = id;
        this.creationTime = creationTime;
        this.filterId = filterId;
        this.modifiedTime = modifiedTime;
        this.selected = selected;
        this.isDefault = isDefault;
    }

    public boolean isFavorites() {
        return kind == ListType.FAVORITES;
    }

    /** Whether this is a built-in filter rather than a list the user made. */
    public boolean isStatic() {
        // Every kind except CUSTOM_LIST counts as static, favorites included.
        return kind != ListType.CUSTOM_LIST;
    }

    public boolean isSelected() {
        return selected;
    }
}
