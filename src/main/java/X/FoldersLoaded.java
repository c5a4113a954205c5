package X;

import java.util.List;

/** The gallery picker's state once its folders are loaded: the folders, in display order. */
public final class FoldersLoaded {
    /**
     * A raw list held as given; the order passed in is the display order.
     */
    public final List folders;

    public FoldersLoaded(List folders) {
        this.folders = folders;
    }
}
