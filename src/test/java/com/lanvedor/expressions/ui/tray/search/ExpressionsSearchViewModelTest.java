/*
 * Builds the search view model with stub suppliers and an unconfined scope holder, subscribes to
 * its action flow in an unconfined scope so each event is recorded in the test thread, then runs
 * single closures in runBlocking and checks the recorded events and fields. The first test runs
 * the back-button closure with true and then false, expecting a scroll event then a clear event,
 * and then runs the avatar-event closure after planting a bitmap. The second runs the
 * shape-selected closure with a renderer that keeps what it returns and expects that same result
 * in the shape-selected event, followed by a clear event.
 */
package com.lanvedor.expressions.ui.tray.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.AbConfig;
import X.AnalyticsLogger;
import X.AvatarTabSelectedEvent;
import X.ClearEvent;
import X.ConfigHolder;
import X.CoroutineScopeHolder;
import X.ExpressionsSearchViewModel;
import X.ExpressionsTrayTabHandler;
import X.AppConfig;
import X.ItemsScrollEvent;
import X.ShapeItem;
import X.ShapeRenderer;
import X.ShapeResult;
import X.ShapeSelectedEvent;
import X.StickerTab;
import X.TrayStatsHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tray search: back hides the keyboard or clears the search; choosing the avatar tab elsewhere moves the search to stickers. */
@RunWith(RobolectricTestRunner.class)
public class ExpressionsSearchViewModelTest {

    @Test
    public void backAndAvatarTabEvents() throws Exception {
        // Unconfined dispatching runs launched work in the test thread, so events are in the list
        // once each runBlocking returns.
        CoroutineScopeHolder direct = new CoroutineScopeHolder(Dispatchers.getUnconfined());
        // Only the first test's view model gets a real tab handler; the second test's supplier
        // returns null.
        ExpressionsTrayTabHandler handler = new ExpressionsTrayTabHandler(RuntimeEnvironment.getApplication(), direct,
                () -> true, () -> true, () -> new ConfigHolder(new AbConfig()), new AbConfig());
        // Most collaborators are suppliers returning null or false, or a no-op lambda; the tab
        // handler, config, logger and stats helper are real objects.
        ExpressionsSearchViewModel viewModel = new ExpressionsSearchViewModel(0, () -> null, () -> null, () -> handler, direct,
                new AbConfig(), new AnalyticsLogger(), null, () -> false, new TrayStatsHelper(), () -> null, () -> null, message -> { });
        List<Object> events = new ArrayList<>();
        FlowKt.launchIn(FlowKt.onEach(viewModel.actionFlow, (value, c) -> {
            events.add(value);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new ExpressionsSearchViewModelOnBackButtonClickClosure(viewModel, null, true).invoke(s, c));
        // Both back presses use fresh closure instances on the same view model, so any state the
        // first run leaves is seen by the second.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new ExpressionsSearchViewModelOnBackButtonClickClosure(viewModel, null, false).invoke(s, c));
        assertEquals(2, events.size());
        assertTrue(events.get(0) instanceof ItemsScrollEvent);
        assertTrue(events.get(1) instanceof ClearEvent);

        // A 1×1 bitmap is planted so the last assertion can show the avatar handler drops it.
        viewModel.bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new ExpressionsSearchViewModelHandleAvatarEventClosure(viewModel, new AvatarTabSelectedEvent(), null).invoke(s, c));
        // A03 is expected to hold three entries afterwards, and trayTab and A02 both move to the
        // sticker tab.
        assertEquals(3, viewModel.A03.size());
        assertEquals(StickerTab.INSTANCE, viewModel.trayTab);
        assertEquals(StickerTab.INSTANCE, viewModel.A02);
        assertNull(viewModel.bitmap);
    }

    @Test
    public void pickingAShapeSendsTheRenderedShapeThenClearsTheSearch() throws Exception {
        CoroutineScopeHolder direct = new CoroutineScopeHolder(Dispatchers.getUnconfined());
        ExpressionsSearchViewModel viewModel = new ExpressionsSearchViewModel(0, () -> null, () -> null, () -> null, direct,
                new AbConfig(), new AnalyticsLogger(), null, () -> false, new TrayStatsHelper(), () -> null, () -> null, message -> { });
        List<Object> events = new ArrayList<>();
        FlowKt.launchIn(FlowKt.onEach(viewModel.actionFlow, (value, c) -> {
            events.add(value);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        // A one-slot array lets the anonymous renderer hand back the result it built, since a
        // captured local cannot be reassigned inside the inner class.
        ShapeResult[] rendered = new ShapeResult[1];
        ShapeRenderer star = new ShapeRenderer() {
            @Override
            public ShapeResult render(Context context, AppConfig appConfig, AbConfig abConfig, boolean preview) {
                rendered[0] = new ShapeResult() {
                    @Override
                    public void draw(Canvas canvas) {
                    }
                };
                return rendered[0];
            }
        };

        // The shape item carries only the renderer, so the result in the event can only come from
        // the closure calling render.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new ExpressionsSearchViewModelOnShapeSelectedClosure(
                RuntimeEnvironment.getApplication(), new ShapeItem(null, star, null), viewModel, null).invoke(s, c));
        assertEquals(2, events.size());
        // assertSame proves the event carries the renderer's own result object, not a copy or a
        // new render.
        assertSame(rendered[0], ((ShapeSelectedEvent) events.get(0)).shape);
        assertTrue(events.get(1) instanceof ClearEvent);
    }
}
