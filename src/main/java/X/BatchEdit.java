package X;

import java.util.List;

/** Several edits undone as one. */
public class BatchEdit extends DoodleEdit {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public List edits;

    public BatchEdit(int kind) {
        super(kind);
    }
}
