package app.payments.transactiondetails;

import android.text.format.Formatter;

/** What kind of media a message carries, and how much room it takes. */
public final class MessageUtils {
    private MessageUtils() {
    }

    /**
     * Whether the media type is one that has a file: image (1), audio (2), video (3), document (9),
     * GIF (13), sticker (20), view-once image and video (23, 25, 28, 29), document with caption (26).
     */
    public static boolean isMediaType(byte mediaType) {
        // A switch on the byte. Any value not listed, text (0) included, returns false.
        switch (mediaType) {
            case 1:
            case 2:
            case 3:
            case 9:
            case 13:
            case 20:
            case 23:
            case 25:
            case 26:
            case 28:
            case 29:
                return true;
            default:
                return false;
        }
    }

    /** Whether the message's media moves (a GIF). */
    public static boolean isAnimated(PaymentMessage message) {
        // Only 13 counts. A sticker (20) is not treated as animated, and mediaFlag is not read.
        return message.mediaType == 13;
    }

    /**
     * The bytes the media takes on this device: its file's size once transferred; before that 0,
     * or the announced size when countPending is set.
     */
    public static long getMediaBytes(ChatMediaCache cache, StatusMediaInfo mediaInfo, long announcedSize, boolean countPending) {
        // A transferred entry with no file falls through to the pending rule: 0, or announcedSize
        // when countPending is set.
        if (mediaInfo.transferred && mediaInfo.file != null) {
            return cache.sizeOf(mediaInfo.file);
        }
        return countPending ? announcedSize : 0L;
    }

    /** A size in bytes as the user reads it, e.g. "1.2 MB". */
    public static String formatSize(LocaleStrings strings, long bytes) {
        // Uses the context's locale and short units, e.g. 1234567 bytes shows as about 1.2 MB.
        return Formatter.formatShortFileSize(strings.context, bytes);
    }
}
