package X;

import kotlin.coroutines.Continuation;

/** Another of the program's names for {@link Delays}. */
public class DelayKt extends Delays {

    public static Object A00(Continuation continuation, long millis) {
        // Same as delay with the arguments swapped: the continuation first, then millis.
        return delay(continuation, millis);
    }
}
