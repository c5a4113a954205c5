/*
 * Coroutine body that rethrows any failure passed in, then returns the result of searchImage on
 * the captured client with the captured option as the coroutine's value. create and invoke each
 * build a new instance with the same client and option, and invoke runs it at once with Unit.
 */
package com.lanvedor.searchtheweb;

import X.Continuation;
import X.Function2;
import X.GoogleLensClient;
import X.GoogleLensOption;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

/** The body of GoogleLensClient's search, run on the client's dispatcher: the search's result. */
public final class GoogleLensClient$searchImage$2 extends SuspendLambda implements Function2 {
    public int label;
    public final GoogleLensClient client;
    public final GoogleLensOption option;

    public GoogleLensClient$searchImage$2(GoogleLensClient client, GoogleLensOption option, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.option = option;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GoogleLensClient$searchImage$2(client, option, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument (the scope) is not used; only the continuation is carried over.
        return new GoogleLensClient$searchImage$2(client, option, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return client.searchImage(option);
    }
}
