package X;

/** A change to a list that succeeded, with the list as it now is. */
public class ListResultSuccess extends ListResult {
    public final LabelInfo labelInfo;

    public ListResultSuccess(LabelInfo labelInfo) {
        // Fixed at 0, the code the base class gives for success.
        super(0);
        this.labelInfo = labelInfo;
    }
}
