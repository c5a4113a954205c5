package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

/** The advertiser of a status ad: its name, photo and Facebook (and maybe Instagram) links. */
public final class AdActor {
    public final String fbid;
    public final String name;
    /** The advertiser's chat, when it has one. */
    public final UserJid jid;
    public final String photoUrl;
    public final String photoMimeType;
    /** The same mime type, under the name the ad's file manager reads. */
    public final String photoMimetype;
    public final String fbDeepLink;
    public final String fbUrl;
    public final String igDeepLink;
    public final String igUrl;

    /**
     * Every link, the jid and the photo fields are stored as passed, null included.
     */
    public AdActor(String fbid, String name, UserJid jid, String photoUrl, String photoMimeType,
                   String fbDeepLink, String fbUrl, String igDeepLink, String igUrl) {
        this.fbid = fbid;
        this.name = name;
        this.jid = jid;
        this.photoUrl = photoUrl;
        this.photoMimeType = photoMimeType;
        // Both mime fields come from the one argument, so they always agree.
        this.photoMimetype = photoMimeType;
        this.fbDeepLink = fbDeepLink;
        this.fbUrl = fbUrl;
        this.igDeepLink = igDeepLink;
        this.igUrl = igUrl;
    }
}
