package X;

import android.content.Context;
import java.io.File;

/**
 * Language identification (LID) for message translation: available once its model file has been
 * downloaded into the app's files folder.
 */
public class LidFeature {
    /** The model's file name under the app's files folder. */
    public static final String MODEL_FILE = "lid_model.bin";

    private final Context context;

    public LidFeature(Context context) {
        this.context = context;
    }

    /** Whether the language identification model is on the device (present and not empty). */
    public boolean isAvailable() {
        File model = new File(context.getFilesDir(), MODEL_FILE);
        // An empty file counts as absent. isFile also rules out a directory with the model's name.
        return model.isFile() && model.length() > 0;
    }
}
