/*
 * Coroutine body behind addFavorites. It turns the picked contacts into FavoriteEntry objects,
 * saves them through FavoriteManager, logs picker statistics read from the view model, and then
 * switches to the UI dispatcher to run onFavoritesAdded. It is a three-state machine: label 0
 * builds the entries and may suspend in addFavorites, label 1 resumes after the save with the
 * entries kept in chats, and label 2 resumes after the callback. If the save's result carries a
 * failure, throwOnFailure throws, which skips both the logging and the callback.
 */
package com.lanvedor.calling.ui.favorite;

import X.FavoritePickerLogger;
import X.ThrowableFactory;
import X.IntegerConstants;
import X.IteratorUtils;
import X.Intrinsics;
import X.Function0;
import X.CoroutineDispatcher;
import X.CollectionUtils;
import X.ChatInfo;
import X.UnitValue;
import X.JidUtils;
import X.SuspendFunction2;
import X.Continuation;
import X.CoroutineUtils;
import X.SuspendLambda;
import X.WithContextHelper;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Strings;
import X.AbPropsFlags;
import X.ContinuationCallbackFactory;
import X.FavoriteSelectionSource;
import X.FavoriteChatType;
import X.FavoriteEntry;

import com.lanvedor.favorites.FavoriteManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FavoritePickerViewModelAddFavoritesClosure extends SuspendLambda implements SuspendFunction2 {
    /**
     * Holds the entry list across the save's suspension. It is set to null before the final
     * switch, once the list has been logged.
     */
    public Object chats;
    public final List contacts;
    public int label;
    public final Function0 onFavoritesAdded;
    public final FavoritePickerViewModel viewModel;
    public FavoritePickerViewModelAddFavoritesClosure(FavoritePickerViewModel favoritePickerViewModel, List list, Continuation continuation, Function0 function0) {
        super(2, continuation);
        this.contacts = list;
        this.viewModel = favoritePickerViewModel;
        this.onFavoritesAdded = function0;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoritePickerViewModelAddFavoritesClosure(this.viewModel, this.contacts, continuation, this.onFavoritesAdded);
    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FavoritePickerViewModelAddFavoritesClosure) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        List list;
        int i = this.label;
        Object obj2 = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                List list2 = this.contacts;
                ArrayList chatInfos = ThrowableFactory.newArrayList();
                Iterator it = list2.iterator();
                // Contacts whose ChatInfo is null are dropped. Example: five picked contacts with
                // one null give four entries.
                while (it.hasNext()) {
                    ChatInfo chatInfo = ContinuationCallbackFactory.nextContactChatInfo(it);
                    if (chatInfo != null) {
                        chatInfos.add(chatInfo);
                    }
                }
                ArrayList entries = CollectionUtils.newSizedArrayList(chatInfos);
                list = entries;
                Iterator it2 = chatInfos.iterator();
                while (it2.hasNext()) {
                    ChatInfo chatInfo = IteratorUtils.nextChatInfo(it2);
                    ContinuationCallbackFactory.checkNotNull(chatInfo);
                    // The type depends on the chat id: a user id gives ONE_TO_ONE, otherwise a
                    // group id gives GROUP, and anything else gives NONE.
                    FavoriteChatType chatType = JidUtils.isUserJid(chatInfo) ? FavoriteChatType.ONE_TO_ONE : JidUtils.isGroupJid(chatInfo) ? FavoriteChatType.GROUP : FavoriteChatType.NONE;
                    entries.add(new FavoriteEntry(chatType, chatInfo, -1, -1L));
                }
                FavoriteManager favoriteManager = (FavoriteManager) Intrinsics.getLazyValue(this.viewModel.favoriteManagerLazy);
                // The list is saved before the call so that the label 1 branch can recover it
                // after a suspension.
                this.chats = list;
                this.label = 1;
                if (favoriteManager.addFavorites(null, list, this) == coroutineSingleton) {
                    return coroutineSingleton;
                }
                break;
            case 1:
                list = (List) this.chats;
                ResultUtils.throwOnFailure(obj);
                break;
            case 2:
                ResultUtils.throwOnFailure(obj);
                return obj2;
            default:
                throw ThrowableFactory.newIllegalStateException();
        }
        // The statistics are read from the view model at this moment, so they show whatever the
        // latest load and filtering runs stored.
        FavoritePickerLogger favoritePickerLogger = (FavoritePickerLogger) this.viewModel.favoritesLoggerLazy.get();
        Collection collection = this.viewModel.lastAddedFavorites;
        Long valueOf = Strings.boxLong(this.viewModel.suggestionCount);
        Long valueOf2 = Strings.boxLong(this.viewModel.loadDurationMillis);
        // Count how many of the picked contacts came from each section.
        Map map = AbPropsFlags.lazyMap(this.viewModel.contactSectionsLazy);
        // The same map is scanned three times, once for each source, and an empty map gives 0 for
        // all three counts. Example: values SUGGESTION, SEARCH, SUGGESTION give 2, 1 and 0 for
        // SUGGESTION, SEARCH and ALL_CONTACTS.
        int i2 = 0;
        if (!map.isEmpty()) {
            Iterator it3 = IntegerConstants.valuesIterator(map);
            while (it3.hasNext()) {
                if (IteratorUtils.nextValue(it3) == FavoriteSelectionSource.SUGGESTION) {
                    i2++;
                }
            }
        }
        Long valueOf3 = Strings.boxLong(i2);
        Map map2 = AbPropsFlags.lazyMap(this.viewModel.contactSectionsLazy);
        int i3 = 0;
        if (!map2.isEmpty()) {
            Iterator it4 = IntegerConstants.valuesIterator(map2);
            while (it4.hasNext()) {
                if (IteratorUtils.nextValue(it4) == FavoriteSelectionSource.SEARCH) {
                    i3++;
                }
            }
        }
        Long valueOf4 = Strings.boxLong(i3);
        Map map3 = AbPropsFlags.lazyMap(this.viewModel.contactSectionsLazy);
        int i4 = 0;
        if (!map3.isEmpty()) {
            Iterator it5 = IntegerConstants.valuesIterator(map3);
            while (it5.hasNext()) {
                if (IteratorUtils.nextValue(it5) == FavoriteSelectionSource.ALL_CONTACTS) {
                    i4++;
                }
            }
        }
        // The values are passed in this order: suggestion count, load duration, the SUGGESTION,
        // SEARCH and ALL_CONTACTS counts, the favorites last used for filtering, and the new
        // entries.
        favoritePickerLogger.logFavoritesAdded(valueOf, valueOf2, valueOf3, valueOf4, Strings.boxLong(i4), collection, list);
        this.viewModel.analyticsLogger.logEvent(Strings.boxInt(9), 39, 15);
        CoroutineDispatcher coroutineDispatcher = this.viewModel.uiDispatcher;
        Function0 function0 = this.onFavoritesAdded;
        FavoritePickerViewModel$addFavorites$1$4 favoritesAddedCallback = new FavoritePickerViewModel$addFavorites$1$4(null, function0);
        this.chats = null;
        // label 2 is set first, so that resuming after the UI-dispatcher block returns Unit
        // without saving or logging again.
        this.label = 2;
        if (WithContextHelper.withContext(this, coroutineDispatcher, favoritesAddedCallback) == coroutineSingleton) {
            return coroutineSingleton;
        }
        return obj2;
    }
}
