package X;

/** A measurement of no particular kind (its count is recorded as 0). */
public class FallbackPerformanceType extends AiWorldPerformanceType {
    public FallbackPerformanceType(AiWorldPerformanceType base) {
        // Copies the key, action, events, entry point, origin and endpoint name of base as they
        // are.
        super(base.getKey(), base.getAction(), base.getQuicklogEvent(), base.getTabInteractionEvent(),
                base.getBotEntryPoint(), base.getDiscoveryOrigin(), base.getGraphqlEndpointName());
    }
}
