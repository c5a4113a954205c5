package X;

/** A bot picture to download: the bot's id and name, the picture's address, and optional size hints. */
public class PhotoRequest {
    public final String uid;
    public final String title;
    public final String url;
    public final Integer width;
    public final Integer height;

    /**
     * width and height are boxed so null can mean no size hint.
     */
    public PhotoRequest(String uid, String title, String url, Integer width, Integer height) {
        this.uid = uid;
        this.title = title;
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
