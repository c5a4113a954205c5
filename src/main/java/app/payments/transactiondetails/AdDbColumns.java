/*
 * Column lists for the actors and ads tables, used as query projections. The reader looks each
 * value up by column name, so the order inside an array does not change what it reads.
 */
package app.payments.transactiondetails;

/**
 * Column names of the status ads database tables.
 */
public class AdDbColumns {

    /**
     * Projection for the actors table, which is queried by fbid whenever an ad row is read.
     */
    public static final String[] actorColumns = {
            "name",
            "jid",
            "photo_url",
            "photo_mimetype",
            "fb_deeplink",
            "fb_url",
            "ig_deeplink",
            "ig_url",
    };

    /**
     * Projection for the ads table; its fbid column links each ad to its actor row.
     */
    public static final String[] adColumns = {
            "id",
            "tracking_token",
            "expiration_server_time_millis",
            "creative_media_type",
            "creative_media_mimetype",
            "creative_media_url",
            "creative_media_size",
            "creative_media_duration",
            "creative_caption",
            "action_type",
            "action_cta",
            "action_msg_conversion_data",
            "action_link_deep_link",
            "action_link_deep_store_link",
            "action_link_package_name",
            "action_link_url",
            "action_link_domain",
            "action_link_image_url",
            "action_link_image_mimetype",
            "action_link_title",
            "action_link_snippet",
            "fbid",
    };
}
