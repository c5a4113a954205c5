package X;

/**
 * One AI world performance measurement: its key (one marker per key), whether it starts or ends
 * the marker (Constants.ACTION_START / ACTION_END), the quicklog event it records, and the
 * optional interaction, entry point, discovery origin and GraphQL endpoint it concerns.
 */
public class AiWorldPerformanceType {
    /**
     * Types with the same key act on the same marker.
     */
    private final String key;
    private final Integer action;
    /**
     * A primitive, so always set, unlike the nullable Integer fields beside it.
     */
    private final int quicklogEvent;
    private final Integer tabInteractionEvent;
    private final Integer botEntryPoint;
    private final Integer discoveryOrigin;
    /**
     * Null when no GraphQL endpoint is concerned.
     */
    private final String graphqlEndpointName;

    /**
     * Nothing is checked; every value, null or not, is kept as given.
     */
    public AiWorldPerformanceType(String key, Integer action, int quicklogEvent, Integer tabInteractionEvent,
            Integer botEntryPoint, Integer discoveryOrigin, String graphqlEndpointName) {
        this.key = key;
        this.action = action;
        this.quicklogEvent = quicklogEvent;
        this.tabInteractionEvent = tabInteractionEvent;
        this.botEntryPoint = botEntryPoint;
        this.discoveryOrigin = discoveryOrigin;
        this.graphqlEndpointName = graphqlEndpointName;
    }

    public String getKey() {
        return key;
    }

    public Integer getAction() {
        return action;
    }

    public int getQuicklogEvent() {
        return quicklogEvent;
    }

    public Integer getTabInteractionEvent() {
        return tabInteractionEvent;
    }

    public Integer getBotEntryPoint() {
        return botEntryPoint;
    }

    public Integer getDiscoveryOrigin() {
        return discoveryOrigin;
    }

    public String getGraphqlEndpointName() {
        return graphqlEndpointName;
    }
}
