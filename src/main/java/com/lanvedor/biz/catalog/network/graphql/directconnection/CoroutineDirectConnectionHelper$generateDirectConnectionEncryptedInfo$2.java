/*
 * Suspend lambda that passes a business profile, a jid and a postcode to the helper's
 * encryptedInfoGenerator. It suspends until the ResponseCallbackAdapter completes the callback
 * tied to this continuation, and the generated value becomes the lambda's result. The helper runs
 * it on its networkDispatcher after the profile has been loaded. label 0 starts generation and
 * label 1 returns the resumed value, after throwOnFailure has rethrown any failure.
 */
package com.lanvedor.biz.catalog.network.graphql.directconnection;

import X.BusinessProfile;
import X.CollectionUtils;
import X.Continuation;
import X.ContinuationCallbackFactory;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResponseCallback;
import X.ResponseCallbackAdapter;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.jid.UserJid;

public final class CoroutineDirectConnectionHelper$generateDirectConnectionEncryptedInfo$2 extends SuspendLambda implements Function2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int label;
    public final CoroutineDirectConnectionHelper this$0;
    public final UserJid $jid;
    public final BusinessProfile $businessProfile;
    public final String $postcode;

    /**
     * The constructor takes the profile before the jid, while the fields list the jid first;
     * create passes its arguments in the constructor's order, so each value lands back in its own
     * field.
     */
    public CoroutineDirectConnectionHelper$generateDirectConnectionEncryptedInfo$2(CoroutineDirectConnectionHelper coroutineDirectConnectionHelper, BusinessProfile businessProfile, UserJid userJid, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = coroutineDirectConnectionHelper;
        this.$jid = userJid;
        this.$businessProfile = businessProfile;
        this.$postcode = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; all three captured values and the helper carry over to
        // the new instance.
        return new CoroutineDirectConnectionHelper$generateDirectConnectionEncryptedInfo$2(this.this$0, this.$businessProfile, this.$jid, this.$postcode, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((CoroutineDirectConnectionHelper$generateDirectConnectionEncryptedInfo$2) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            CoroutineDirectConnectionHelper coroutineDirectConnectionHelper = this.this$0;
            UserJid userJid = this.$jid;
            BusinessProfile businessProfile = this.$businessProfile;
            String str = this.$postcode;
            this.L$0 = coroutineDirectConnectionHelper;
            this.L$1 = userJid;
            this.L$2 = businessProfile;
            this.L$3 = str;
            // All four inputs go into L$0 to L$3 and label becomes 1 before generate is called, so
            // an early callback resumes into the label 1 branch.
            this.label = 1;
            ResponseCallback createCallback = ContinuationCallbackFactory.createCallback(this);
            // The argument order differs from the lambda's own fields: the callback comes first,
            // then the profile, the jid and the postcode.
            coroutineDirectConnectionHelper.encryptedInfoGenerator.generate(new ResponseCallbackAdapter(createCallback, 1), businessProfile, userJid, str);
            Object await = createCallback.await();
            // The suspension marker means the result arrives later through label 1; any other
            // value is the generated result.
            return await == coroutineSuspended ? coroutineSuspended : await;
        } else if (this.label == 1) {
            ResultUtils.throwOnFailure(obj);
            return obj;
        } else {
            throw CollectionUtils.illegalState();
        }
    }
}
