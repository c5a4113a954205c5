package X;

/** A request to load a screen's media or images, handed to its loader. */
public class LoadRequest implements SectionsRequest {
    /** The chat whose media is loaded, or null. */
    public final ChatInfo chat;

    /**
     * fragment is not set here and stays null until the caller assigns it.
     */
    public LoadRequest(ChatInfo chat) {
        this.chat = chat;
    }

    /** The gallery screen the sections are loaded for (its message store and view mode). */
    public com.lanvedor.gallery.ui.MediaGalleryFragment fragment;
}
