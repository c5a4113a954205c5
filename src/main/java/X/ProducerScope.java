package X;

/** The scope of a channelFlow or callbackFlow body: a coroutine scope whose channel the flow's values are sent to. */
public interface ProducerScope extends kotlinx.coroutines.channels.ProducerScope<Object>, SendChannel {
}
