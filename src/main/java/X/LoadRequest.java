package X;

/** A request to load a screen's media or images, handed to its loader. */
public class LoadRequest {
    /** The chat whose media is loaded, or null. */
    public final ChatInfo chat;

    public LoadRequest(ChatInfo chat) {
        this.chat = chat;
    }
}
