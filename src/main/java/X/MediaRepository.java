package X;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The media files made ready for sending on this device, in order. */
public class MediaRepository {
    /**
     * Adds from several threads keep their order; iterating must hold the list's lock.
     */
    public final List<File> prepared = Collections.synchronizedList(new ArrayList<>());

    public void addPrepared(File file) {
        prepared.add(file);
    }
}
