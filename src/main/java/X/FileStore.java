package X;

import java.io.File;

/** A store of files kept under one folder, looked up by file name. */
public interface FileStore {
    /** The file of that name in the store (it may not exist yet). */
    File getFile(String name);
}
