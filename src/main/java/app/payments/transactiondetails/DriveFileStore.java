package app.payments.transactiondetails;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The files already on Drive: each local path with the MD5 of the copy there. */
public class DriveFileStore {
    private final Map<String, String> uploaded = new ConcurrentHashMap<>();

    public boolean isUploaded(String path, String md5) {
        // md5 must not be null here. A path never recorded never matches.
        return md5.equals(uploaded.get(path));
    }

    /** Records that the file at path was uploaded with md5. */
    public void markUploaded(String path, String md5) {
        // A later upload of the same path replaces its earlier hash.
        uploaded.put(path, md5);
    }
}
