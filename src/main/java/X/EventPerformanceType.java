/*
 * Copies an existing performance type's seven values into a new measurement and adds two ids and a
 * count, which may be null.
 */
package X;

/** An event measurement: the subject and object ids, and a count. */
public class EventPerformanceType extends AiWorldPerformanceType {
    public final String primaryId;
    public final String secondaryId;
    public final Integer intValue;

    public EventPerformanceType(AiWorldPerformanceType base, String primaryId, String secondaryId, Integer intValue) {
        // A null base throws NullPointerException here, before any field is set.
        super(base.getKey(), base.getAction(), base.getQuicklogEvent(), base.getTabInteractionEvent(),
                base.getBotEntryPoint(), base.getDiscoveryOrigin(), base.getGraphqlEndpointName());
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.intValue = intValue;
    }
}
