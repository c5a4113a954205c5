/*
 * Computes the suggestion list for one SuggestionMode from the current favoriteJids and returns it
 * as this block's result; loadSuggestions runs the block under its timeout. Mode ordinal 0 uses
 * the lazily built SuggestionEngine and returns its suggestions without suspending. Ordinal 1 asks
 * the FavoritesChatsSuggestionManager from its provider and may suspend, resuming in case 1 with
 * the list in obj.
 */
package com.lanvedor.favorites.ui.picker;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.Strings;
import X.SuggestionEngine;
import X.SuggestionMode;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.favorites.FavoritesChatsSuggestionManager;

import java.util.HashSet;

public final class FavoritesPickerViewModel$loadFavoriteSuggestions$2$1 extends SuspendLambda implements Function2 {
    public final SuggestionMode $suggestionMode;
    public int label;
    public final FavoritesPickerViewModel this$0;

    public FavoritesPickerViewModel$loadFavoriteSuggestions$2$1(FavoritesPickerViewModel viewModel, SuggestionMode suggestionMode, Continuation continuation) {
        super(2, continuation);
        this.$suggestionMode = suggestionMode;
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FavoritesPickerViewModel$loadFavoriteSuggestions$2$1(this.this$0, this.$suggestionMode, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FavoritesPickerViewModel$loadFavoriteSuggestions$2$1) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                int ordinal = this.$suggestionMode.ordinal();
                // Ordinal 0: getValue builds the engine on first use via SuggestionEngineFactory,
                // and computeSuggestions runs synchronously, its suggestions field being the
                // result.
                if (ordinal == 0) {
                    return ((SuggestionEngine) this.this$0.suggestionEngine.getValue()).computeSuggestions(this.this$0.favoriteJids).suggestions;
                }
                if (ordinal != 1) {
                    // Any ordinal other than 0 or 1 raises the error from Strings.createError, so
                    // a new mode needs its own branch here.
                    throw Strings.createError();
                }
                // The manager is taken from its provider on each run of this block.
                FavoritesChatsSuggestionManager chatsSuggestionManager = (FavoritesChatsSuggestionManager) this.this$0.chatsSuggestionManagerProvider.get();
                HashSet set = this.this$0.favoriteJids;
                this.label = 1;
                result = chatsSuggestionManager.getSuggestions(set, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                // On resume the manager's result arrives as obj.
                result = obj;
                break;
            default:
                throw CollectionUtils.illegalState();
        }
        return result;
    }
}
