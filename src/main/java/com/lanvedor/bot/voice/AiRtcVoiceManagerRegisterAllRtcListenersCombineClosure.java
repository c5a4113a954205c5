/*
 * Three-argument coroutine lambda used by the connection and audio mode combine. It reduces the
 * latest connection state and audio mode to one boolean, for example CONNECTED with AMBIENT gives
 * true, and CONNECTED with any other mode gives false.
 */
package com.lanvedor.bot.voice;

import X.AudioMode;
import X.CallConnectionState;
import X.CollectionUtils;
import X.Continuation;
import X.Function3;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class AiRtcVoiceManagerRegisterAllRtcListenersCombineClosure extends SuspendLambda implements Function3 {
    /**
     * Latest connection state, compared by identity against CallConnectionState.CONNECTED.
     */
    public Object L$0;
    /**
     * Latest audio mode, compared by identity against AudioMode.AMBIENT.
     */
    public Object L$1;
    public int label;

    public AiRtcVoiceManagerRegisterAllRtcListenersCombineClosure(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call builds a fresh instance holding its two inputs, so one emission never sees
        // another's values.
        AiRtcVoiceManagerRegisterAllRtcListenersCombineClosure closure = new AiRtcVoiceManagerRegisterAllRtcListenersCombineClosure((Continuation) obj3);
        closure.L$0 = obj;
        closure.L$1 = obj2;
        return closure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point, so any label other than 0 is illegal.
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        // True while the call is connected and the audio mode is ambient
        return Boolean.valueOf(this.L$0 == CallConnectionState.CONNECTED && this.L$1 == AudioMode.AMBIENT);
    }
}
