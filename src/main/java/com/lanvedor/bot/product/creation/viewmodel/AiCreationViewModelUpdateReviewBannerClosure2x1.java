/*
 * Stores a review banner for a bot in shared preferences as a JSON string, keyed by the bot's id.
 * The coroutine never suspends. In its single label 0 run it reads the id from the bot model,
 * serializes the banner's type, title and CTA URL, and writes the string under an ai_in_review_
 * key with apply. Throwables from the JSON and preference calls are rethrown unchanged through
 * sneakyThrow.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.CollectionUtils;
import X.CommonHelpers;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.GraphQlModel;
import X.LazyUtils;
import X.PlatformUtils;
import X.PreferencesHolder;
import X.ReviewBanner;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.content.SharedPreferences;

import com.lanvedor.infra.graphql.generated.aihome.AiBotForCreator;

import org.json.JSONObject;

public final class AiCreationViewModelUpdateReviewBannerClosure2x1 extends SuspendLambda implements Function2 {
    /**
     * Captured inputs: the bot whose id forms the preference key, and the banner whose fields are
     * stored.
     */
    public final /* synthetic */ AiBotForCreator $botForCreator;
    public final /* synthetic */ ReviewBanner $reviewBanner;
    public int label;
    public final /* synthetic */ AiCreationViewModel this$0;

    public AiCreationViewModelUpdateReviewBannerClosure2x1(AiCreationViewModel aiCreationViewModel, ReviewBanner reviewBanner, AiBotForCreator aiBotForCreator, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiCreationViewModel;
        this.$botForCreator = aiBotForCreator;
        this.$reviewBanner = reviewBanner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AiCreationViewModelUpdateReviewBannerClosure2x1(this.this$0, this.$reviewBanner, this.$botForCreator, continuation);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((AiCreationViewModelUpdateReviewBannerClosure2x1) CoroutineInvoker.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            if (this.label == 0) {
                ResultUtils.throwOnFailure(result);
                // The preferences holder is taken lazily from the view model, and only its context
                // is used, to open an editor.
                PreferencesHolder preferencesHolder = (PreferencesHolder) LazyUtils.get(this.this$0.preferencesLazy);
                String id = ((GraphQlModel) this.$botForCreator).getString("id");
                // A bot without an id is skipped: nothing is written, but the coroutine still
                // completes with Unit.
                if (id != null) {
                    ReviewBanner reviewBanner = this.$reviewBanner;
                    JSONObject bannerJson = PlatformUtils.newJsonObject();
                    bannerJson.put("banner_type", reviewBanner.bannerType);
                    bannerJson.put("title", reviewBanner.title);
                    bannerJson.put("cta_url", reviewBanner.ctaUrl);
                    String serializedBanner = CommonHelpers.jsonToString(bannerJson);
                    // The key joins the fixed prefix ai_in_review_ with the id, so each bot has
                    // its own entry, and a second write for the same bot replaces the first.
                    String key = CollectionUtils.concat("ai_in_review_", id, CommonHelpers.newBuilderFor(id));
                    SharedPreferences.Editor edit = PlatformUtils.editPreferences(preferencesHolder.context);
                    edit.putString(key, serializedBanner);
                    // apply commits the edit in the background, so the coroutine returns without
                    // waiting for the write to reach disk.
                    edit.apply();
                }
                return Unit.INSTANCE;
            }
            // Any label other than 0 means the coroutine was resumed even though it never
            // suspends.
            throw CollectionUtils.illegalResumeState();
        } catch (Throwable thrown) {
            // Every throwable, including the one for an illegal resume, is rethrown as is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
