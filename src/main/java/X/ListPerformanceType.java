package X;

/** A list load measurement: the list and its section, and the number of items loaded. */
public class ListPerformanceType extends AiWorldPerformanceType {
    public final String primaryId;
    public final String secondaryId;
    /**
     * The number of items loaded, which may be any Number type.
     */
    public final Number numericValue;

    public ListPerformanceType(AiWorldPerformanceType base, String primaryId, String secondaryId, Number numericValue) {
        // Copies every field of base, so this measurement keeps base's key, action, events and
        // origin.
        super(base.getKey(), base.getAction(), base.getQuicklogEvent(), base.getTabInteractionEvent(),
                base.getBotEntryPoint(), base.getDiscoveryOrigin(), base.getGraphqlEndpointName());
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.numericValue = numericValue;
    }
}
