/*
 * Read-only contract for a newsletter's thread details, returned by
 * NewsletterMetadataFields.getThreadMetadata. Plain strings cover the handle, creation time,
 * invite code, owner id and subject, while description, name, picture, preview and settings come
 * back as their own nested interfaces, and verification is split into a state and a source enum.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import com.lanvedor.infra.graphql.generated.newsletter.enums.GraphQLXWA2NewsletterVerifySource;
import com.lanvedor.infra.graphql.generated.newsletter.enums.GraphQLXWA2NewsletterVerifyState;

public interface NewsletterMetadataFields$ThreadMetadata {
   String getHandle();

   NewsletterMetadataFields$ThreadMetadata$Description getDescription();

   /**
    * Creation time is returned as a String, so any numeric or date parsing is up to the caller.
    */
   String getCreationTime();

   String getInviteCode();

   String getOwnerJid();

   NewsletterMetadataFields$ThreadMetadata$Name getName();

   NewsletterMetadataFields$ThreadMetadata$Picture getPicture();

   NewsletterMetadataFields$ThreadMetadata$Preview getPreview();

   NewsletterMetadataFields$ThreadMetadata$Settings getSettings();

   String getSubject();

   GraphQLXWA2NewsletterVerifyState getVerifyState();

   GraphQLXWA2NewsletterVerifySource getVerifySource();

   /**
    * Unlike the other nested getters, this one returns the concrete Impl class rather than an
    * interface.
    */
   NewsletterMetadataFieldsImpl$ThreadMetadata$WamoSub getWamoSub();
}
