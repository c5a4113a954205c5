package X;

/** The latest value of a flow once per period (kotlinx's sample). */
public class SampleFlow extends FlowWrapper {

    /** The first argument is the owner the compiler passed along; the sampling does not read it. */
    public SampleFlow(Object owner, kotlinx.coroutines.flow.Flow source, long periodMillis) {
        // In each period only the newest value is emitted; earlier ones are dropped.
        super(kotlinx.coroutines.flow.FlowKt.sample(source, periodMillis));
    }
}
