/*
 * Coroutine body behind FavoritesPickerViewModel.addFavorites. It turns the picked contacts into
 * SuggestionItem records and hands them, with the view model's maxSuggestions, to
 * FavoriteManager.addFavorites. It then logs the result and switches to uiDispatcher to run the
 * caller's callback. It reads view-model state filled earlier by the load path: suggestedContacts,
 * loadDurationMs, favoriteJids and the suggestionCountsByType map. label marks where to resume (0
 * start, 1 after storing, 2 after the UI hop), and L$0 keeps the item list across the first
 * suspension.
 */
package com.lanvedor.favorites.ui.picker;

import X.BottomSheetInjector;
import X.ChatCategory;
import X.CollectionUtils;
import X.ComponentUtils;
import X.ContactJid;
import X.ContactSection;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CursorUtils;
import X.FavoritesLogger;
import X.Function0;
import X.Function2;
import X.IteratorUtils;
import X.JidUtils;
import X.ListUtils2;
import X.ResultUtils;
import X.Strings;
import X.SuggestionItem;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.favorites.FavoriteManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FavoritesPickerViewModel$addFavorites$1 extends SuspendLambda implements Function2 {
    public final List $contacts;
    public int label;
    public Object L$0;
    public final Function0 $onFavoritesAdded;
    public final FavoritesPickerViewModel this$0;

    public FavoritesPickerViewModel$addFavorites$1(FavoritesPickerViewModel this$0, List contacts, Continuation continuation, Function0 function0) {
        super(2, continuation);
        this.$contacts = contacts;
        this.this$0 = this$0;
        this.$onFavoritesAdded = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FavoritesPickerViewModel$addFavorites$1(this.this$0, this.$contacts, completion, this.$onFavoritesAdded);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // createCoroutine builds a copy tied to the continuation, which is then run from its start
        // state.
        return ((FavoritesPickerViewModel$addFavorites$1) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List items;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                List contacts = this.$contacts;
                ArrayList jids = CollectionUtils.newArrayList();
                Iterator iterator = contacts.iterator();
                // Entries for which nextOrNull yields null are dropped, so an empty or all-null
                // contacts list leads to a favorites call with an empty item list.
                while (iterator.hasNext()) {
                    ContactJid userJid = BottomSheetInjector.nextOrNull(iterator);
                    if (userJid != null) {
                        jids.add(userJid);
                    }
                }
                ArrayList suggestionItems = ListUtils2.newSizedArrayList(jids);
                items = suggestionItems;
                Iterator jidIterator = jids.iterator();
                while (jidIterator.hasNext()) {
                    ContactJid jid = IteratorUtils.next(jidIterator);
                    BottomSheetInjector.checkJid(jid);
                    // Category rule: a one-to-one JID gives ONE_TO_ONE, otherwise a group JID
                    // gives GROUP, anything else NONE; every item carries -1 and -1L in its last
                    // two fields.
                    ChatCategory chatCategory = JidUtils.isOneToOne(jid) ? ChatCategory.ONE_TO_ONE : JidUtils.isGroup(jid) ? ChatCategory.GROUP : ChatCategory.NONE;
                    suggestionItems.add(new SuggestionItem(chatCategory, jid, -1, -1L));
                }
                FavoritesPickerViewModel model = this.this$0;
                FavoriteManager manager = model.favoriteManager;
                Integer maxSuggestions = Strings.boxInt(model.maxSuggestions);
                // Saved before a possible suspension so that case 1 can restore the list for
                // logging.
                this.L$0 = items;
                this.label = 1;
                // If the store call suspends, the method returns the marker and later resumes in
                // case 1; if it finishes at once, control breaks straight to the logging below.
                if (manager.addFavorites(maxSuggestions, items, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                items = (List) this.L$0;
                ResultUtils.throwOnFailure(result);
                break;
            case 2:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other label means a resume in a state this block never sets.
                throw CollectionUtils.illegalState();
        }
        FavoritesPickerViewModel viewModel = this.this$0;
        FavoritesLogger logger = viewModel.favoritesLogger;
        HashSet set = viewModel.favoriteJids;
        Long boxLong = Strings.boxLong(viewModel.suggestedContacts.size());
        FavoritesPickerViewModel viewModel1 = this.this$0;
        Long boxLong2 = Strings.boxLong(viewModel1.loadDurationMs);
        // The three loops each resolve the same map and count its entries whose section is
        // SUGGESTION, SEARCH and ALL_CONTACTS in turn; entries with sections SUGGESTION,
        // SUGGESTION, SEARCH give counts of 2, 1 and 0.
        Map counts = ComponentUtils.resolve(viewModel1.suggestionCountsByType);
        int i2 = 0;
        if (!counts.isEmpty()) {
            Iterator it = CursorUtils.entryIterator(counts);
            while (it.hasNext()) {
                if (IteratorUtils.nextSection(it) == ContactSection.SUGGESTION) {
                    i2 += 1;
                }
            }
        }
        Long boxLong3 = Strings.boxLong(i2);
        counts = ComponentUtils.resolve(this.this$0.suggestionCountsByType);
        i2 = 0;
        if (!counts.isEmpty()) {
            Iterator it = CursorUtils.entryIterator(counts);
            while (it.hasNext()) {
                if (IteratorUtils.nextSection(it) == ContactSection.SEARCH) {
                    i2 += 1;
                }
            }
        }
        Long boxLong4 = Strings.boxLong(i2);
        counts = ComponentUtils.resolve(this.this$0.suggestionCountsByType);
        i2 = 0;
        if (!counts.isEmpty()) {
            Iterator it = CursorUtils.entryIterator(counts);
            while (it.hasNext()) {
                if (IteratorUtils.nextSection(it) == ContactSection.ALL_CONTACTS) {
                    i2 += 1;
                }
            }
        }
        // Arguments in order: number of suggested contacts, load time in ms, the three section
        // counts, the current favorite JIDs and the stored items.
        logger.logFavoritesAdded(boxLong, boxLong2, boxLong3, boxLong4, Strings.boxLong(i2), set, items);
        CoroutineScopeHolder dispatcher = this.this$0.uiDispatcher;
        Function0 callback = this.$onFavoritesAdded;
        FavoritesPickerViewModel$addFavorites$1$4 block = new FavoritesPickerViewModel$addFavorites$1$4(null, callback);
        // Clearing L$0 before the UI hop drops the reference to the item list once logging is
        // done; case 2 only rethrows a failure and returns Unit.
        this.L$0 = null;
        this.label = 2;
        // Runs the callback block on uiDispatcher; if this suspends, completion arrives through
        // case 2.
        if (ContextSwitcher.withContext(this, dispatcher, block) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
