/*
 * Extends a base performance type with two ids and a measured number, while keeping the base's own
 * attributes.
 */
package X;

/** A screen view measurement: the item and its container, and a measured number. */
public class ViewPerformanceType extends AiWorldPerformanceType {
    public final String primaryId;
    public final String secondaryId;
    public final Number numericValue;

    public ViewPerformanceType(AiWorldPerformanceType base, String primaryId, String secondaryId, Number numericValue) {
        // The base's seven attributes are read through its getters and passed to the superclass
        // constructor in this order; the extra fields follow.
        super(base.getKey(), base.getAction(), base.getQuicklogEvent(), base.getTabInteractionEvent(),
                base.getBotEntryPoint(), base.getDiscoveryOrigin(), base.getGraphqlEndpointName());
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.numericValue = numericValue;
    }
}
