package com.lanvedor.favorites;

import X.ContactCache;
import X.ContactJid;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineContexts;
import X.CoroutineDispatchers;
import X.CoroutineScopeHolder;
import X.DeleteFavoritesCallback;
import X.FavoriteEntry;
import X.FavoriteStore;
import X.Job;
import X.ObserverNotifier;
import X.ToastHelper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.LazyKt;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The user's favorite chats: kept in the favorites table, cached in memory as a set of addresses,
 * and watched by the favorites screens (told on the main thread after each change).
 */
public class FavoriteManager extends X.FavoriteManagerBase {
    /** At most this many favorites. */
    public static final int MAX_FAVORITES = 100;

    /** Shows the add and limit toasts. */
    public final ToastHelper A01;
    /** Observers of the chat list, told after the favorites are replaced. */
    public final ObserverNotifier A02 = new ObserverNotifier();
    /** The known contacts: only they can be added as favorites unless A07 is on. */
    public final ContactCache A03;
    /** The favorites table. */
    public final FavoriteStore A05;
    /** Maps the favorite chats between their phone and lid addresses. */
    public final X.JidMapRepository jidMapper = new X.JidMapRepository();
    /** Whether chats that are not contacts may be added too. */
    public Boolean A07 = Boolean.FALSE;
    /** The favorite chats' addresses, loaded from the table on first use. */
    public final kotlin.Lazy<LinkedHashSet<ContactJid>> A09;
    /** The favorites table, under the name the calls tab reads it by. */
    public final FavoriteStore favoritesStore = favoriteStore;
    /** The main thread, where observers are told. */
    public final CoroutineScopeHolder A0B;

    /** The application's favorites, with the application's contact cache. */
    public FavoriteManager(Context context) {
        // The contact cache comes from the application component, so the context's application
        // must provide one.
        this(context, (ContactCache) X.ApplicationComponent.of(context).resolve(ContactCache.class));
    }

    public FavoriteManager(Context context, ContactCache contacts) {
        // Observers are told through posts to the main looper's Handler. Each call makes a new
        // FavoriteStore and ToastHelper over the context.
        this(new FavoriteStore(context), new ToastHelper(context), contacts, new CoroutineScopeHolder(
                ExecutorsKt.from(new Handler(Looper.getMainLooper())::post)));
    }

    public FavoriteManager(FavoriteStore store, ToastHelper toasts, ContactCache contacts, CoroutineScopeHolder main) {
        super(store);
        this.A05 = store;
        this.A01 = toasts;
        this.A03 = contacts;
        this.A0B = main;
        // Kotlin's lazy is synchronized by default, so the table is read once, on the thread of
        // the first read. The LinkedHashSet keeps the table's order and holds each address once.
        this.A09 = LazyKt.lazy(() -> {
            LinkedHashSet<ContactJid> jids = new LinkedHashSet<>();
            for (FavoriteEntry entry : store.A04()) {
                jids.add(entry.A03);
            }
            return jids;
        });
    }

    /** Replaces the cached addresses by those of the entries (the table's current content). */
    public static void A01(FavoriteManager manager, List<FavoriteEntry> entries) {
        LinkedHashSet<ContactJid> jids = manager.A09.getValue();
        // Every reader and writer locks the set itself; because it is cleared and refilled under
        // the lock, no reader sees it half-filled.
        synchronized (jids) {
            jids.clear();
            for (FavoriteEntry entry : entries) {
                jids.add(entry.A03);
            }
        }
    }

    /** The favorite chats' addresses, in list order. */
    public List<ContactJid> getFavoriteJids() {
        LinkedHashSet<ContactJid> jids = A09.getValue();
        synchronized (jids) {
            // A copy is returned so that callers iterate without the lock while the set may be
            // replaced.
            return new ArrayList<>(jids);
        }
    }

    /** Loads the favorites in the background if they are not loaded yet. */
    public Job initializeIfNeeded() {
        return launch(new FavoriteManagerInitializeIfNeededClosure2(this, null));
    }

    /**
     * Adds the chats as favorites in the background: none if that would pass the limit of 100
     * (limitMessage is shown), or if one of them is not a contact; successMessage is shown after.
     */
    public Job insertFavoritesJids(String limitMessage, String successMessage, Collection<? extends ContactJid> jids, int entryPoint) {
        return launch(new FavoriteManagerInsertFavoritesJidsClosure(this, limitMessage, successMessage, jids, null, entryPoint));
    }

    /** Removes the chats from the favorites in the background, then tells callback (if any) which went. */
    public Job deleteFavoritesJids(DeleteFavoritesCallback callback, Collection<? extends ContactJid> jids, int entryPoint) {
        return launch(new FavoriteManagerDeleteFavoritesJidsClosure(this, callback, jids, null, entryPoint));
    }

    /**
     * Adds the entries that are not favorites yet (at most limit of them when limit is set), then
     * tells the observers. Suspends while they are told.
     */
    public Object addFavorites(Integer limit, List<FavoriteEntry> entries, Continuation continuation) {
        LinkedHashSet<ContactJid> existing = A09.getValue();
        List<FavoriteEntry> added = new ArrayList<>();
        synchronized (existing) {
            for (FavoriteEntry entry : entries) {
                // The limit counts only new entries, and a limit of 0 adds none. For example, with
                // limit 2 and entries [a (already a favorite), b, c, d], b and c are added.
                if (limit != null && added.size() >= limit) {
                    break;
                }
                // existing is not updated inside the loop, so entries that repeat one address are
                // each added.
                if (!existing.contains(entry.A03)) {
                    added.add(entry);
                }
            }
        }
        // An empty list still goes through the insert and tells the observers.
        return A04(null, added, continuation);
    }

    /** Replaces all favorites by the entries, in their order; notify tells the observers on the main thread. */
    public void replaceFavorites(List<FavoriteEntry> entries, boolean notify) {
        // The table is written first and the cache is then reloaded from the table, so the cache
        // follows what the table kept rather than the given list. removeFavorite,
        // reorderFavorites, deleteFavorites, A03 and A04 repeat this order.
        A05.replaceAll(entries);
        A01(this, A05.A04());
        if (notify) {
            ContextSwitcher.launch(0, CoroutineDispatchers.EMPTY, new FavoriteManagerReplaceAllClosure2(this, null), CoroutineContexts.DEFAULT);
            ContextSwitcher.launch(0, A0B, new FavoriteManagerNotifyObserversClosure3(this, null), CoroutineContexts.DEFAULT);
        }
    }

    /** Removes the favorite (entryPoint says from where), then tells the observers. */
    public Object removeFavorite(FavoriteEntry favorite, Integer entryPoint, Continuation continuation) {
        // The favorite is removed by its row id (A01), not by its address.
        return A03(entryPoint, java.util.Collections.singletonList(favorite.A01), continuation);
    }

    /** Stores the favorites' new order (their order in the list), then tells the observers. */
    public Object reorderFavorites(List<? extends FavoriteEntry> favorites, Continuation continuation) {
        A05.reorder(favorites);
        A01(this, A05.A04());
        // Only the favorites' observers are told here; the chat list's observers are told by
        // notifyObservers and replaceFavorites.
        return ContextSwitcher.A00(continuation, A0B, new FavoriteManagerNotifyObserversClosure2(this, null));
    }

    /** Tells both the favorites' and the chat list's observers on the main thread. */
    public void notifyObservers() {
        // Both launches are posted to the main looper, so this method returns before any observer
        // is told.
        ContextSwitcher.launch(0, A0B, new FavoriteManagerNotifyObserversClosure2(this, null), CoroutineContexts.DEFAULT);
        ContextSwitcher.launch(0, A0B, new FavoriteManagerNotifyObserversClosure3(this, null), CoroutineContexts.DEFAULT);
    }

    /** Deletes the favorites (entryPoint says from where), then tells the observers. */
    public Object deleteFavorites(Integer entryPoint, List<? extends FavoriteEntry> favorites, Continuation continuation) {
        // An empty list still reaches delete and tells the observers.
        List<Long> rowIds = new ArrayList<>();
        for (FavoriteEntry favorite : favorites) {
            rowIds.add(favorite.A01);
        }
        return A03(entryPoint, rowIds, continuation);
    }

    /** Deletes the rows (entryPoint says from where), then tells the observers. */
    public Object A03(Integer entryPoint, List<Long> rowIds, Continuation continuation) {
        A05.delete(rowIds);
        A01(this, A05.A04());
        return ContextSwitcher.A00(continuation, A0B, new FavoriteManagerNotifyObserversClosure2(this, null));
    }

    /** Stores the entries after the existing favorites (entryPoint says from where), then tells the observers. */
    public Object A04(Integer entryPoint, List<FavoriteEntry> entries, Continuation continuation) {
        A05.insert(entries);
        A01(this, A05.A04());
        return ContextSwitcher.A00(continuation, A0B, new FavoriteManagerNotifyObserversClosure2(this, null));
    }

    private Job launch(kotlin.jvm.functions.Function2 block) {
        // The adds, deletes and the first load all run on the background dispatcher; only
        // observers are told on the main thread.
        return ContextSwitcher.launch(0, CoroutineDispatchers.BACKGROUND, block, CoroutineContexts.DEFAULT);
    }

    /** The favorite chats' addresses, as a set in list order. */
    public java.util.Set<ContactJid> getFavorites() {
        // A copy is returned, as in getFavoriteJids, so that callers never hold the lock.
        LinkedHashSet<ContactJid> jids = A09.getValue();
        synchronized (jids) {
            return new LinkedHashSet<>(jids);
        }
    }
}
