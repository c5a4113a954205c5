/*
 * Names one usage-metrics event and carries its fields. Each field is a boxed type, so null can
 * mark a value that was never set.
 */
package X;

/** The usage-metrics record of one AI world performance measurement. */
public class WamAiWorldPerformance extends WamBaseEvent {
    public String sessionId;
    public Long durationMs;
    public String markerId;
    public Integer tabInteractionEvent;
    public Integer botEntryPoint;
    public Integer discoveryOrigin;
    public String graphqlEndpointId;
    public String graphqlEndpointName;
    public Integer quicklogEvent;
    public Long timestampMs;
    public String primaryId;
    public String secondaryId;
    public Long durationBucket;
    public Boolean flag;
    public Integer count;

    @Override
    public String getEventName() {
        // The fixed name under which every record of this type is reported.
        return "AiWorldPerformance";
    }
}
