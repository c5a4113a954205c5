package X;

/** A place lookup for a status location sticker (ACS project WA_StatusLocationSticker). */
public class StatusStickerPoiRequest extends MetaPoiRequest {
    public StatusStickerPoiRequest(String docId, Query query) {
        super(docId, query);
    }
}
