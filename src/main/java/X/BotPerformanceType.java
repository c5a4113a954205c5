/*
 * Extends an existing bot measurement with an integer count by copying the base's key, action,
 * events, entry point, origin and endpoint name.
 */
package X;

/** A bot measurement with a count. */
public class BotPerformanceType extends AiWorldPerformanceType {
    public final Integer intValue;

    public BotPerformanceType(AiWorldPerformanceType base, Integer intValue) {
        super(base.getKey(), base.getAction(), base.getQuicklogEvent(), base.getTabInteractionEvent(),
                base.getBotEntryPoint(), base.getDiscoveryOrigin(), base.getGraphqlEndpointName());
        // Boxed, so the count may be null.
        this.intValue = intValue;
    }
}
