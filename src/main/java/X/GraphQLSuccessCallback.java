package X;

/** Hands a GraphQL answer to a flow's producer: the answer is sent and the flow ends. */
@SuppressWarnings("deprecation")
public class GraphQLSuccessCallback {
    public final kotlinx.coroutines.channels.ProducerScope<Object> producer;
    public final int variant;

    /** variant is the compiler's tag of the callback and plays no part. */
    public GraphQLSuccessCallback(kotlinx.coroutines.channels.ProducerScope<Object> producer, int variant) {
        this.producer = producer;
        this.variant = variant;
    }

    public void onSuccess(Object response) {
        try {
            // offer never suspends; when the buffer is full it returns false and the answer is
            // dropped.
            producer.getChannel().offer(response);
        } catch (kotlinx.coroutines.channels.ClosedSendChannelException e) {
            // the flow's collector is gone: the answer has nowhere to go
        }
        // Closing with null ends the flow normally; this runs even when the send failed.
        producer.getChannel().close(null);
    }
}
