/*
 * Holds one survey start's fields as given, with nothing checked or copied; toString joins them
 * into one readable line.
 */
package X;

import com.lanvedor.jid.UserJid;

/** The event of a survey's start: its metadata, user, flow, variant and campaign. */
public final class SurveyStartEvent {
    public final SurveyEventMetadata metadata;
    public final UserJid userJid;
    public final String flowId;
    public final String variantId;
    public final String campaignId;
    public final long timestamp;

    public SurveyStartEvent(SurveyEventMetadata metadata, UserJid userJid, String flowId, String variantId, String campaignId, long timestamp) {
        this.metadata = metadata;
        this.userJid = userJid;
        this.flowId = flowId;
        this.variantId = variantId;
        this.campaignId = campaignId;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // metadata prints through its own toString, which names its user; the userJid field itself
        // is not printed.
        return "survey_start{" + metadata + " flow=" + flowId + " variant=" + variantId + " campaign=" + campaignId + " at=" + timestamp + "}";
    }
}
