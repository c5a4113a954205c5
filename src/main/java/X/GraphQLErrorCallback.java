package X;

/** Hands a GraphQL failure to a flow's producer: the flow ends with the error. */
public class GraphQLErrorCallback {
    public final kotlinx.coroutines.channels.ProducerScope<Object> producer;
    public final int variant;

    /** variant is the compiler's tag of the callback and plays no part. */
    public GraphQLErrorCallback(kotlinx.coroutines.channels.ProducerScope<Object> producer, int variant) {
        this.producer = producer;
        this.variant = variant;
    }

    public void onError(Throwable error) {
        // The flow's collector then throws the error; once the channel is closed, a later close
        // does nothing.
        producer.getChannel().close(error);
    }
}
