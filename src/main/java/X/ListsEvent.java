/*
 * Holds one list-change event's values in nullable boxed fields that callers set directly.
 * toString prints every field and shows null for any field left unset.
 */
package X;

/** The analytics event of a change to a list. */
public class ListsEvent {
    public Integer action;
    public Integer listType;
    public Long chatCount;
    public Integer source;
    public Long listId;
    public Integer entryPoint;

    @Override
    public String toString() {
        return "ListsEvent{action=" + action + ", listType=" + listType + ", chatCount=" + chatCount + ", source=" + source
                + ", listId=" + listId + ", entryPoint=" + entryPoint + "}";
    }
}
