package X;

import java.io.File;

/** Told when a media task has finished: the file it prepared and whether it succeeded. */
public interface TaskCallback {
    /**
     * file is the prepared file; success says whether the task succeeded.
     */
    void onTaskDone(File file, boolean success);
}
