package X;

/** A chat measurement: the bot and chat it concerns, and a measured number (e.g. messages loaded). */
public class ChatPerformanceType extends AiWorldPerformanceType {
    public final String primaryId;
    public final String secondaryId;
    public final Number numericValue;

    public ChatPerformanceType(AiWorldPerformanceType base, String primaryId, String secondaryId, Number numericValue) {
        // Copies every field of base, so this measurement keeps the same key, action and events
        // and adds only the ids and number.
        super(base.getKey(), base.getAction(), base.getQuicklogEvent(), base.getTabInteractionEvent(),
                base.getBotEntryPoint(), base.getDiscoveryOrigin(), base.getGraphqlEndpointName());
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.numericValue = numericValue;
    }
}
