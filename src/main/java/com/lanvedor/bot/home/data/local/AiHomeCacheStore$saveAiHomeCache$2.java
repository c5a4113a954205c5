/*
 * Saves a home cache to shared preferences under ai_home_cache and then mirrors it into the
 * store's in-memory cache field. The cache is serialized to a JSON string with the serializer's
 * toJson. A null cache is stored as an empty string, which the load step treats as nothing stored,
 * and it also clears the in-memory copy.
 */
package com.lanvedor.bot.home.data.local;

import X.AiHomeCacheStore;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.PrefsHelper;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.content.SharedPreferences;

public final class AiHomeCacheStore$saveAiHomeCache$2 extends SuspendLambda implements Function2 {
    public final AiHomeCache $cache;
    public int label;
    public final AiHomeCacheStore this$0;

    public AiHomeCacheStore$saveAiHomeCache$2(AiHomeCache aiHomeCache, AiHomeCacheStore aiHomeCacheStore, Continuation continuation) {
        super(2, continuation);
        this.$cache = aiHomeCache;
        this.this$0 = aiHomeCacheStore;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AiHomeCacheStore$saveAiHomeCache$2($cache, this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AiHomeCacheStore$saveAiHomeCache$2) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw CollectionUtils.resumeError();
        }
        ResultUtils.throwOnFailure(result);
        AiHomeCache aiHomeCache = $cache;
        String json = aiHomeCache != null ? AiHomeCacheSerializer.toJson(aiHomeCache).toString() : null;
        if (json == null) {
            json = "";
        }
        SharedPreferences.Editor editor = PrefsHelper.getSharedPreferences(this$0.context).edit();
        editor.putString("ai_home_cache", json);
        // apply() updates the in-memory preferences right away and writes to disk in the
        // background, so a later read in this process sees the new value.
        editor.apply();
        // The memory field is set after the preference edit, so both copies hold the same cache
        // once this step returns.
        this$0.cache = $cache;
        return Unit.INSTANCE;
    }
}
