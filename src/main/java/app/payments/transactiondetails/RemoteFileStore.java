/*
 * Extends the file store contract with access to an ID, a name, the content as a string, and child
 * entries listed for a given parent ID.
 */
package app.payments.transactiondetails;

import X.FileStore;
import java.io.IOException;
import java.util.List;

public interface RemoteFileStore extends FileStore {
    String getFileId();

    String getFileName();

    String readContent() throws IOException;

    List<String> listChildren(String parentId);
}
