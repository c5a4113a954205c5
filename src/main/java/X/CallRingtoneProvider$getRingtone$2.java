/*
 * Coroutine body that loads one ringtone. create binds the uri and provider to a new continuation,
 * invoke runs the body that CoroutineUtils.createLambda returns, and invokeSuspend calls
 * RingtoneManager with the provider's context.
 */
package X;

import android.media.RingtoneManager;
import android.net.Uri;

/** CallRingtoneProvider's load of one ringtone: the ringtone at the uri, or null when it cannot be played. */
public final class CallRingtoneProvider$getRingtone$2 extends _1ca implements _1DV {
    public final Uri $uri;
    public final CallRingtoneProvider this$0;
    public int label;

    public CallRingtoneProvider$getRingtone$2(Uri uri, CallRingtoneProvider provider, _1cW continuation) {
        super(2, continuation);
        this.$uri = uri;
        this.this$0 = provider;
    }

    @Override
    public final _1cW create(Object value, _1cW continuation) {
        return new CallRingtoneProvider$getRingtone$2($uri, this$0, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CallRingtoneProvider$getRingtone$2) CoroutineUtils.createLambda(continuation, scope, this)).invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body never suspends, so label stays 0; any other value means a wrong resume and
        // throws.
        if (label != 0) {
            throw ThrowableFactory.invalidLabelException();
        }
        _1cu.A01(result);
        return RingtoneManager.getRingtone(this$0.context, $uri);
    }
}
