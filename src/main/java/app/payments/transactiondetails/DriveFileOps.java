package app.payments.transactiondetails;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Prepares local files for the Drive backup. */
public final class DriveFileOps {
    private DriveFileOps() {
    }

    /** A file to upload, with its size and MD5. */
    public static final class PreparedFile {
        public final File file;
        public final long size;
        public final String md5;

        PreparedFile(File file, long size, String md5) {
            this.file = file;
            this.size = size;
            this.md5 = md5;
        }
    }

    /**
     * The file to upload, or null when the options leave it out, it cannot be read, or the same
     * content is already on Drive.
     */
    public static PreparedFile prepareFile(File file, DriveFileStore store, DriveOptions options) {
        // Null paths, directories and files the options exclude are skipped before any hashing.
        if (file == null || !file.isFile() || !options.includes(file)) {
            return null;
        }
        String md5 = md5Of(file);
        // An unreadable file (null hash) is skipped, and so is a path already recorded with this
        // MD5. A changed file gets a new hash and is uploaded again.
        if (md5 == null || store.isUploaded(file.getAbsolutePath(), md5)) {
            return null;
        }
        return new PreparedFile(file, file.length(), md5);
    }

    static String md5Of(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop.
            for (int read; (read = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two lowercase hex digits per byte, so the result is always 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
