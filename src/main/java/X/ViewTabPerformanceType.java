/*
 * Extends a base performance type with one boxed integer count, which may be null, passing the
 * base's seven getter values to the superclass constructor.
 */
package X;

/** A tab view measurement with a count. */
public class ViewTabPerformanceType extends AiWorldPerformanceType {
    public final Integer intValue;

    public ViewTabPerformanceType(AiWorldPerformanceType base, Integer intValue) {
        super(base.getKey(), base.getAction(), base.getQuicklogEvent(), base.getTabInteractionEvent(),
                base.getBotEntryPoint(), base.getDiscoveryOrigin(), base.getGraphqlEndpointName());
        this.intValue = intValue;
    }
}
