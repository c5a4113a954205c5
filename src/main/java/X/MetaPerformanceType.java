package X;

/** A Meta character measurement: the character and chat ids, a measured number and a count. */
public class MetaPerformanceType extends AiWorldPerformanceType {
    public final String primaryId;
    public final String secondaryId;
    public final Number numericValue;
    public final Integer intValue;

    public MetaPerformanceType(AiWorldPerformanceType base, String primaryId, String secondaryId, Number numericValue, Integer intValue) {
        // Every field of base is copied into this object, and base itself is not kept.
        super(base.getKey(), base.getAction(), base.getQuicklogEvent(), base.getTabInteractionEvent(),
                base.getBotEntryPoint(), base.getDiscoveryOrigin(), base.getGraphqlEndpointName());
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.numericValue = numericValue;
        this.intValue = intValue;
    }
}
