/*
 * Asks the view model's SuggestionSource to fetch suggestion contacts. It completes with null when
 * no source is set and with Unit after the fetch finishes. The fetch's own return value is not
 * passed on, and label 1 marks the wait for it.
 */
package com.lanvedor.favorites.ui.picker;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuggestionSource;
import X.SuspendLambda;
import X.Unit;

public final class FavoritesPickerViewModel$getSuggestionContacts$1 extends SuspendLambda implements Function2 {
    public int label;
    public final FavoritesPickerViewModel this$0;

    public FavoritesPickerViewModel$getSuggestionContacts$1(FavoritesPickerViewModel this$0, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FavoritesPickerViewModel$getSuggestionContacts$1(this.this$0, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unlike most blocks here, it builds the copy directly from the continuation and ignores
        // the first argument.
        return new FavoritesPickerViewModel$getSuggestionContacts$1(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                SuggestionSource suggestionSource = this.this$0.suggestionSource;
                // A null source yields null rather than Unit, so a caller can tell that no fetch
                // took place.
                if (suggestionSource == null) {
                    return null;
                }
                this.label = 1;
                if (suggestionSource.fetchSuggestionContacts(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure in the fetch is rethrown here on resume.
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw CollectionUtils.illegalState();
        }
        return Unit.INSTANCE;
    }
}
