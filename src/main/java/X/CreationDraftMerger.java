package X;

import java.util.List;

/** Merges an updated draft with the extras of the draft it replaces. */
public final class CreationDraftMerger {
    private CreationDraftMerger() {
    }

    /** The updated draft, keeping the previous extras when the update brought none. */
    public static CreationDraft merge(CreationDraft updated, List previousExtras) {
        // A null or empty list counts as none. The id is kept, and previousExtras is used even
        // when it is null.
        if (updated.extras != null && !updated.extras.isEmpty()) {
            return updated;
        }
        return new CreationDraft(updated.id, previousExtras);
    }
}
