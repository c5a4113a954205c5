package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

/** The paid-subscription (wamo_sub) object of a newsletter's thread metadata, over its JSON. */
public final class NewsletterMetadataFieldsImpl$ThreadMetadata$WamoSub extends BaseGraphQlModel {
    /**
     * Only wraps the JSON; nothing of wamo_sub is read in this class.
     */
    public NewsletterMetadataFieldsImpl$ThreadMetadata$WamoSub(JSONObject json) {
        super(json);
    }
}
