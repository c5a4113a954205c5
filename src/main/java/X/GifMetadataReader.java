package X;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a GIF's size from its header (the logical screen descriptor). */
public final class GifMetadataReader {
    private GifMetadataReader() {
    }

    /** The GIF's width and height; fails when the file is no GIF. */
    public static GifMetadata read(File file) throws IOException {
        // Ten bytes hold the six-byte signature and version, then the 16-bit width and height.
        byte[] header = new byte[10];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            // read may return fewer bytes than asked, so loop until the header is full or the
            // stream ends.
            while (read < header.length) {
                int n = in.read(header, read, header.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Only the "GIF" prefix is checked; bytes 3 to 5 are not.
            if (read < header.length || header[0] != 'G' || header[1] != 'I' || header[2] != 'F') {
                throw new IOException("not a GIF: " + file);
            }
        }
        // Little-endian, low byte first: bytes 0x40 0x01 give 0x0140 = 320. The 0xff mask stops
        // sign extension.
        int width = (header[6] & 0xff) | (header[7] & 0xff) << 8;
        int height = (header[8] & 0xff) | (header[9] & 0xff) << 8;
        return new GifMetadata(width, height);
    }
}
