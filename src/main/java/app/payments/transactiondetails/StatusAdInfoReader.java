/*
 * Owns the ads database helper and turns one ads row, plus its linked actors row, into a StatusAd
 * subclass. readAdInfo reads columns by name from a cursor the caller has positioned, then runs a
 * second query on the same database for the actor. It returns null whenever a required field is
 * empty or a type code is not recognised. The action type picks the subclass: 1 a button ad, 2 a
 * message ad, 3 a link ad.
 */
package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

/**
 * Handles ad-info specific DB actions.
 */
public class StatusAdInfoReader {

    public static volatile StatusAdInfoReader instance;

    public final AdDbHelper dbHelper;

    /**
     * The helper is created once per reader; the file manager opens readable and writable
     * databases through this same field.
     */
    public StatusAdInfoReader(AppContext appContext) {
        dbHelper = new AdDbHelper(appContext.context);
    }

    public static StatusAdInfoReader getInstance() {
        if (instance == null) {
            synchronized (StatusAdInfoReader.class) {
                if (instance == null) {
                    instance = new StatusAdInfoReader(AppContext.instance);
                }
            }
        }
        return instance;
    }

    /**
     * The cursor must already sit on a row holding the ad columns, since every value is fetched by
     * name; db is used for the actor lookup.
     */
    public final StatusAd readAdInfo(SQLiteDatabase db, Cursor cursor) {
        int colIndex;
        String id;
        String trackingToken;
        long expirationServerTimeMillis;
        int creativeMediaType;
        String creativeMediaMimetype;
        String creativeMediaUrl;
        long creativeMediaSize;
        long creativeMediaDuration;
        String creativeCaption;
        int actionType;
        String actionMsgConversionData;
        String actionCta;
        String actionLinkDeepLink;
        String actionLinkDeepStoreLink;
        String actionLinkPackageName;
        String actionLinkUrl;
        String actionLinkDomain;
        String actionLinkImageUrl;
        String actionLinkImageMimetype;
        String actionLinkTitle;
        String actionLinkSnippet;
        String actorFbid;

        colIndex = cursor.getColumnIndex("id");
        id = cursor.getString(colIndex);
        // A null or empty id or tracking token rejects the row; the token also names the cached
        // asset files.
        if (TextUtils.isEmpty(id)) {
            return null;
        }

        colIndex = cursor.getColumnIndex("tracking_token");
        trackingToken = cursor.getString(colIndex);
        if (TextUtils.isEmpty(trackingToken)) {
            return null;
        }

        colIndex = cursor.getColumnIndex("expiration_server_time_millis");
        expirationServerTimeMillis = cursor.getLong(colIndex);

        // Create the creative
        colIndex = cursor.getColumnIndex("creative_media_type");
        creativeMediaType = cursor.getInt(colIndex);
        // Only media types 1 and 2 are accepted; 2 is the type the file manager downloads through
        // its size-checked path.
        if (!(creativeMediaType == 2 || creativeMediaType == 1)) {
            return null;
        }
        colIndex = cursor.getColumnIndex("creative_media_mimetype");
        creativeMediaMimetype = cursor.getString(colIndex);
        colIndex = cursor.getColumnIndex("creative_media_url");
        creativeMediaUrl = cursor.getString(colIndex);
        // Mimetype and URL are required because the cache file name and the download both use
        // them.
        if (TextUtils.isEmpty(creativeMediaMimetype) || TextUtils.isEmpty(creativeMediaUrl)) {
            return null;
        }
        colIndex = cursor.getColumnIndex("creative_media_size");
        creativeMediaSize = cursor.getLong(colIndex);
        colIndex = cursor.getColumnIndex("creative_media_duration");
        creativeMediaDuration = cursor.getLong(colIndex);
        AdCreative creative = new AdCreative(creativeMediaType, creativeMediaMimetype, creativeMediaUrl, creativeMediaSize, creativeMediaDuration);

        // Caption, CTA and the link fields may be null at this point; only the CTA, and for link
        // ads the URL, domain and title, are checked later.
        colIndex = cursor.getColumnIndex("creative_caption");
        creativeCaption = cursor.getString(colIndex);
        colIndex = cursor.getColumnIndex("action_type");
        actionType = cursor.getInt(colIndex);
        colIndex = cursor.getColumnIndex("action_cta");
        actionCta = cursor.getString(colIndex);
        colIndex = cursor.getColumnIndex("action_link_deep_link");
        actionLinkDeepLink = cursor.getString(colIndex);
        colIndex = cursor.getColumnIndex("action_msg_conversion_data");
        actionMsgConversionData = cursor.getString(colIndex);
        colIndex = cursor.getColumnIndex("action_link_deep_store_link");
        actionLinkDeepStoreLink = cursor.getString(colIndex);
        colIndex = cursor.getColumnIndex("action_link_package_name");
        actionLinkPackageName = cursor.getString(colIndex);
        colIndex = cursor.getColumnIndex("action_link_url");
        actionLinkUrl = cursor.getString(colIndex);
        colIndex = cursor.getColumnIndex("action_link_domain");
        actionLinkDomain = cursor.getString(colIndex);
        colIndex = cursor.getColumnIndex("action_link_image_url");
        actionLinkImageUrl = cursor.getString(colIndex);
        colIndex = cursor.getColumnIndex("action_link_image_mimetype");
        actionLinkImageMimetype = cursor.getString(colIndex);
        colIndex = cursor.getColumnIndex("action_link_title");
        actionLinkTitle = cursor.getString(colIndex);
        colIndex = cursor.getColumnIndex("action_link_snippet");
        actionLinkSnippet = cursor.getString(colIndex);

        // Create the actor
        colIndex = cursor.getColumnIndex("fbid");
        actorFbid = cursor.getString(colIndex);
        // The fbid is the key to the actors table, so without it no actor can be found.
        if (TextUtils.isEmpty(actorFbid)) {
            return null;
        }

        AdActor actor = null;
        String selection = "fbid=?";
        String[] selectionArgs = new String[]{actorFbid};
        // Queries the same database; try-with-resources closes the actor cursor before the ad is
        // built.
        try (Cursor actorCursor = db.query("actors",
                AdDbColumns.actorColumns,
                selection, selectionArgs, null, null, null)) {
            String actorName;
            UserJid actorJid;
            String actorPhotoUrl;
            String actorPhotoMimetype;
            String actorFbDeeplink;
            String actorFbUrl;
            String actorIgDeeplink;
            String actorIgUrl;
            // Only the first matching actor row is used; with no row, actor stays null and the ad
            // is rejected.
            if (actorCursor.moveToFirst()) {
                colIndex = actorCursor.getColumnIndex("name");
                actorName = actorCursor.getString(colIndex);
                colIndex = actorCursor.getColumnIndex("jid");
                actorJid = UserJid.parse(actorCursor.getString(colIndex));
                colIndex = actorCursor.getColumnIndex("photo_url");
                actorPhotoUrl = actorCursor.getString(colIndex);
                colIndex = actorCursor.getColumnIndex("photo_mimetype");
                actorPhotoMimetype = actorCursor.getString(colIndex);
                colIndex = actorCursor.getColumnIndex("fb_deeplink");
                actorFbDeeplink = actorCursor.getString(colIndex);
                colIndex = actorCursor.getColumnIndex("fb_url");
                actorFbUrl = actorCursor.getString(colIndex);
                colIndex = actorCursor.getColumnIndex("ig_deeplink");
                actorIgDeeplink = actorCursor.getString(colIndex);
                colIndex = actorCursor.getColumnIndex("ig_url");
                actorIgUrl = actorCursor.getString(colIndex);
                // Name, photo URL, photo mimetype, fb deeplink and fb URL must be non-null, while
                // the ig fields and the jid may be null. This is a null check only, so empty
                // strings pass.
                if (!(actorName == null || actorPhotoUrl == null || actorPhotoMimetype == null || actorFbDeeplink == null || actorFbUrl == null)) {
                    actor = new AdActor(actorFbid, actorName, actorJid, actorPhotoUrl, actorPhotoMimetype, actorFbDeeplink, actorFbUrl, actorIgDeeplink, actorIgUrl);
                }
            }
        }
        // Every ad needs a complete actor and a non-empty CTA, whatever its action type.
        if (actor == null || TextUtils.isEmpty(actionCta)) {
            return null;
        }

        // Example: action_type 2 gives a message ad carrying the conversion data, and any value
        // outside 1 to 3 rejects the row.
        switch (actionType) {
            case 1:
                return new StatusAdButtonAd(id, trackingToken, expirationServerTimeMillis, actionCta, creativeCaption, actor, creative);
            case 2:
                return new StatusAdMessageAd(id, trackingToken, expirationServerTimeMillis, actionCta, creativeCaption, actor, creative, actionMsgConversionData);
            case 3:
                // Link ads need URL, domain and title; the deep link, store link, package name and
                // snippet are optional.
                if (TextUtils.isEmpty(actionLinkUrl) || TextUtils.isEmpty(actionLinkDomain) || TextUtils.isEmpty(actionLinkTitle)) {
                    return null;
                }
                // An image URL is accepted only together with a mimetype. No URL passes, URL plus
                // mimetype passes, and URL without mimetype returns null.
                if (TextUtils.isEmpty(actionLinkImageUrl) || !TextUtils.isEmpty(actionLinkImageMimetype)) {
                    return new StatusAdLinkAd(id, trackingToken, expirationServerTimeMillis, actionCta, creativeCaption, actor, creative, actionLinkDeepLink, actionLinkDeepStoreLink, actionLinkPackageName, actionLinkUrl, actionLinkDomain, actionLinkImageUrl, actionLinkImageMimetype, actionLinkTitle, actionLinkSnippet);
                }
                return null;
            default:
                return null;
        }
    }
}
