package X;

import kotlin.Pair;

/** A combine transform that pairs the latest values of two flows (first, second). */
public final class CombineTransform implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Object owner;
    public final int variant;

    /** The owner and the variant tag the compiler passed along; the pairing does not read them. */
    public CombineTransform(Object owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object first, Object second, Object continuation) {
        // The continuation is not used: pairing never suspends, so the Pair is returned directly
        // as the result.
        return new Pair<>(first, second);
    }
}
