package app.payments.transactiondetails;

/** A sticker message's sticker as the loader reads it: the local file, or null before it is downloaded. */
public class StickerInfo {
    public final String localPath;

    public StickerInfo(String localPath) {
        this.localPath = localPath;
    }

    public static StickerInfo fromMessage(PaymentMessage message) {
        StatusMediaInfo media = message.mediaInfo;
        // The path is null when there is no media info or its file is null.
        return new StickerInfo(media != null && media.file != null ? media.file.getAbsolutePath() : null);
    }
}
