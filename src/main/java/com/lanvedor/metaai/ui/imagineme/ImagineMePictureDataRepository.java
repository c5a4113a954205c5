package com.lanvedor.metaai.ui.imagineme;

import X.Failure;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Keeps the Imagine Me onboarding's captured pictures as files in one folder. */
public class ImagineMePictureDataRepository {
    private final File folder;
    private int count;

    public ImagineMePictureDataRepository(File folder) {
        this.folder = folder;
    }

    /** Writes the picture's bytes to a new file and returns it, or a Failure when it can't be written. */
    public synchronized Object save(kotlin.coroutines.Continuation continuation, byte[] picture) {
        // mkdirs runs only when the folder is missing.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return new Failure(new IOException("can't make " + folder));
        }
        // count starts at 0 for each instance, so the first file is imagine_me_selfie_1.jpg; the
        // method's lock keeps two saves from taking one number.
        File file = new File(folder, "imagine_me_selfie_" + (++count) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(picture);
            return file;
        } catch (IOException e) {
            return new Failure(e);
        }
    }
}
