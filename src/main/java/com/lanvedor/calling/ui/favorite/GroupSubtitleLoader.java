/*
 * Fills one group row's subtitle. It takes the row's GroupInfo and uses the resolver's cached
 * subtitle from groupSubtitles when there is one. Otherwise it runs
 * FavoritePickerViewModelGetGroupSubTitleClosure2x1 on the view model's ioDispatcher through
 * withContext. The resulting string is shown in the holder's subtitle view, which is hidden when
 * the string is null or empty. If withContext suspends, this object is resumed in state 1 with the
 * loaded string as its result.
 */
package com.lanvedor.calling.ui.favorite;

import X.BaseContactPickerActivity;
import X.CollectionUtils;
import X.ContactNameResolver;
import X.ContactRow;
import X.ContactViewHolder;
import X.Continuation;
import X.ContinuationCallbackFactory;
import X.ContextSwitcher;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.FragmentResourceHelper;
import X.GroupInfo;
import X.Intrinsics;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.text.TextUtils;
import android.view.View;

import com.lanvedor.TextEmojiLabel;

public final class GroupSubtitleLoader extends SuspendLambda implements Function2 {

    /**
     * Resume point: 0 before the lookup and 1 after a suspended load returns.
     */
    public int label;
    /**
     * The holder captured at bind time. Its subtitle view is updated once the string is known.
     */
    public final ContactViewHolder viewHolder;
    public final ContactRow contact;
    public final FavoritePicker favoritePicker;

    public GroupSubtitleLoader(FavoritePicker picker, ContactViewHolder holder, ContactRow row, Continuation continuation) {
        super(2, continuation);
        this.favoritePicker = picker;
        this.contact = row;
        this.viewHolder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FavoritePicker picker = this.favoritePicker;
        ContactRow row = this.contact;
        ContactViewHolder holder = this.viewHolder;
        return new GroupSubtitleLoader(picker, holder, row, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((GroupSubtitleLoader) CoroutineInvoker.create(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                FavoritePickerViewModel model = FragmentResourceHelper.getViewModel(this.favoritePicker);
                ContactRow obj = this.contact;
                ContactNameResolver nameResolver = ((BaseContactPickerActivity) this.favoritePicker).contactNameResolver;
                // The picker's resolver must be non-null, because both the cache and the loader
                // depend on it.
                Intrinsics.checkNotNullValue(nameResolver);
                // label is set before any possible suspension, so that a resumption enters case 1
                // and goes straight to updating the view.
                this.label = 1;

                // Use the cached subtitle if there is one, otherwise load it on the view model's dispatcher.
                result = null;
                // A row without GroupInfo leaves result as null, so its subtitle ends up hidden.
                GroupInfo groupInfo = obj.getAs(GroupInfo.class);
                if (groupInfo != null) {
                    // On a cache hit, the cached string is used directly without switching
                    // dispatchers. Only a miss runs the loader on ioDispatcher.
                    String cached = nameResolver.groupSubtitles.get(groupInfo);
                    if (cached == null) {
                        Function2 groupSubTitleLoader = new FavoritePickerViewModelGetGroupSubTitleClosure2x1(nameResolver, groupInfo, null);
                        result = ContextSwitcher.withContext(this, model.ioDispatcher, groupSubTitleLoader);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        result = cached;
                    }

                    if (result == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                // The resumed result is the loaded subtitle, unless the load failed, in which case
                // the failure is rethrown here.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.createIllegalState();
        }
        // At this point result is either null, the cached string, or the string loaded on
        // ioDispatcher.
        String subtitle = (String) result;

        // TextUtils.isEmpty is true for both null and the empty string, so both cases hide the
        // view.
        boolean isEmpty = TextUtils.isEmpty(subtitle);
        View view = this.viewHolder.subtitle;
        if (!isEmpty) {
            view.setVisibility(View.VISIBLE);
            TextEmojiLabel label = this.viewHolder.subtitle;
            Intrinsics.checkNotNull(label);
            // The subtitle text is written through the shared label helper once the view has been
            // made visible.
            ContinuationCallbackFactory.setLabelText(label, subtitle);
        } else {
            view.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }
}
