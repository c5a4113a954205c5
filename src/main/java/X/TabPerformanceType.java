package X;

/** A tab measurement: the tab, and a count (e.g. items shown). */
public class TabPerformanceType extends AiWorldPerformanceType {
    public final String primaryId;
    public final Integer intValue;

    public TabPerformanceType(AiWorldPerformanceType base, String primaryId, Integer intValue) {
        // Copies every base field, so the key, action and events match the base; only primaryId
        // and intValue are new.
        super(base.getKey(), base.getAction(), base.getQuicklogEvent(), base.getTabInteractionEvent(),
                base.getBotEntryPoint(), base.getDiscoveryOrigin(), base.getGraphqlEndpointName());
        this.primaryId = primaryId;
        this.intValue = intValue;
    }
}
