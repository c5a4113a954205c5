package X;

/** Keeps which language row's model the user was offered to download (-1 for none). */
public class ModelDownloadManager {
    /**
     * -1 means no row has been offered yet.
     */
    public int position = -1;
}
