/*
 * Read-only view of the reaction-code setting, giving a list of codes, a single code and a setting
 * value from an enum.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import com.google.common.collect.ImmutableList;
import com.lanvedor.infra.graphql.generated.newsletter.enums.GraphQLXWA2NewsletterReactionCodesSettingValue;

public interface NewsletterMetadataFields$ThreadMetadata$Settings$ReactionCodes {
   /**
    * The list is declared as a raw ImmutableList, so callers get no element type and must cast
    * each element.
    */
   ImmutableList getCodes();

   String getCode();

   GraphQLXWA2NewsletterReactionCodesSettingValue getSettingValue();
}
