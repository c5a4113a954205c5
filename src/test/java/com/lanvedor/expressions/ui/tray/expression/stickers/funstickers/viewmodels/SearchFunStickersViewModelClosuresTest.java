/*
 * Drives the search view model's coroutine closures one at a time, each invoked inside runBlocking
 * through the shared run helper, and checks the state they leave on the same model. Order matters:
 * the loading closure runs first, then the publish closure, then the idle closure against a
 * published state and a loading state, then the cache reader and the cache-clearing search, so
 * each step sees what the one before left.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.funstickers.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import common.FunStickerItem;
import common.FunStickerMetadata;
import common.IdleState;
import common.LoadedState;
import common.LoadingState;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** The fun-sticker search: results are published and kept, a running search goes idle, a new search drops the cache. */
public class SearchFunStickersViewModelClosuresTest {

    /**
     * Runs one closure in a blocking coroutine on an empty context, passing the argument as its
     * first parameter and the runBlocking continuation as its second, and returns what the closure
     * returns; the raw cast bridges the continuation's generic type.
     */
    private static Object run(kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> closure, Object argument)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> closure.invoke(argument, (kotlin.coroutines.Continuation) continuation));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void publishingKeepsTheResultAndANewSearchDropsTheCache() throws Exception {
        SearchFunStickersViewModel model = new SearchFunStickersViewModel();
        // This one sticker instance is used both for publishing and for the cache, so the later
        // equality checks all compare against the same object.
        FunStickerItem cat = new FunStickerItem(new FunStickerMetadata("cat", "https://example.invalid/cat.webp", "Cat", 10L, 20L), null, "Cat", 1, false);

        run((kotlin.jvm.functions.Function2) new SearchFunStickersViewModelClosure5(model), null);
        assertTrue(model.isLoading().getValue());
        // The input mixes the sticker with a plain string, and the published items are expected to
        // hold only the sticker, so non-sticker entries are dropped.
        run((kotlin.jvm.functions.Function2) new SearchFunStickersViewModelClosure6(model), List.of(cat, "header"));
        LoadedState published = (LoadedState) model.getStateFlow().getValue();
        assertEquals(List.of(cat), published.getItems());
        assertFalse(model.isLoading().getValue());
        // A published result is not replaced by idle; a running search is.
        run((kotlin.jvm.functions.Function2) new SearchFunStickersViewModelClosure4(model), null);
        // assertSame rather than assertEquals: the idle closure must leave the very same
        // LoadedState object in place.
        assertSame(published, model.getStateFlow().getValue());
        // Setting the loading state by hand builds the second case, where the idle closure is
        // expected to replace it.
        model.getStateFlow().setValue(LoadingState.INSTANCE);
        run((kotlin.jvm.functions.Function2) new SearchFunStickersViewModelClosure4(model), null);
        assertSame(IdleState.INSTANCE, model.getStateFlow().getValue());

        // Cached stickers are read back by term; a search with a term empties the cache.
        Set<String> ids = new LinkedHashSet<>(List.of("cat-1", "missing"));
        // Two ids are cached for "cat" but only "cat-1" has a sticker, so the read-back is
        // expected to skip "missing" and yield one item.
        model.getCache().getChatToIds().put("cat", ids);
        model.getCache().getIdToSticker().put("cat-1", cat);
        assertEquals(List.of(cat), run((kotlin.jvm.functions.Function2) new SearchFunStickersViewModelGetCachedDataClosure2(model, "cat"), null));
        model.setSearchTerm("dog");
        // The closure gets no argument, so it works from the term just set on the model, which
        // differs from the cached "cat".
        run((kotlin.jvm.functions.Function2) new SearchFunStickersViewModelClosure3(model), null);
        assertTrue(model.getCache().getChatToIds().isEmpty());
        assertTrue(model.getCache().getIdToSticker().isEmpty());
    }
}
