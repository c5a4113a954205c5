/*
 * Copies the seven values a base performance type returns from its getters and adds one count.
 */
package X;

/** A list tab measurement with a count. */
public class ListTabPerformanceType extends AiWorldPerformanceType {
    public final Integer intValue;

    public ListTabPerformanceType(AiWorldPerformanceType base, Integer intValue) {
        // The base object itself is not kept; only the values its getters return at construction.
        super(base.getKey(), base.getAction(), base.getQuicklogEvent(), base.getTabInteractionEvent(),
                base.getBotEntryPoint(), base.getDiscoveryOrigin(), base.getGraphqlEndpointName());
        this.intValue = intValue;
    }
}
