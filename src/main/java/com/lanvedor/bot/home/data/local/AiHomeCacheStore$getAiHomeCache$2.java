/*
 * Loads the home cache stored in shared preferences under ai_home_cache, as a coroutine body that
 * the prefetcher runs on the store's dispatcher. The stored string is parsed as JSON and converted
 * by the serializer. The result is saved into the store's in-memory cache field and also returned.
 * If nothing is stored, or the JSON is malformed, it returns null.
 */
package com.lanvedor.bot.home.data.local;

import X.AiHomeCacheStore;
import X.CollectionUtils;
import X.Continuation;
import X.CursorUtils;
import X.Function2;
import X.PrefsHelper;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class AiHomeCacheStore$getAiHomeCache$2 extends SuspendLambda implements Function2 {
    public int label;
    public final AiHomeCacheStore this$0;

    public AiHomeCacheStore$getAiHomeCache$2(AiHomeCacheStore aiHomeCacheStore, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiHomeCacheStore;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AiHomeCacheStore$getAiHomeCache$2(this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AiHomeCacheStore$getAiHomeCache$2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw CollectionUtils.resumeError();
        }
        ResultUtils.throwOnFailure(result);
        String str = CursorUtils.getString(PrefsHelper.getSharedPreferences(this$0.context), "ai_home_cache");
        if (str == null) {
            // Mapping null to an empty string lets one length check cover both a missing key and
            // the empty string that the save step writes for a null cache.
            str = "";
        }
        if (str.length() != 0) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                // The in-memory cache is updated only after a successful parse. On a JSONException
                // it keeps its previous value, the error is logged, and null is returned.
                this$0.cache = AiHomeCacheSerializer.INSTANCE.fromJson(jSONObject);
                return this$0.cache;
            } catch (JSONException e) {
                Log.e("aiHomeCacheStore/getAiHomeCache exception", e);
            }
        }
        return null;
    }
}
