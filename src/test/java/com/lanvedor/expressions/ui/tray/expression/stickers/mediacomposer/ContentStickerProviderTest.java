/*
 * Runs the provider's two shape-stream closures, each in its own blocking coroutine, against one
 * collector that appends every emitted value to a shared list. The shapes stream must emit a
 * progress value of 0 and then a six-item update in a fixed color whose first item uses the first
 * catalog shape; the recent stream must emit the default idle marker and then one item per
 * recorded recent shape. The list is cleared between runs so indexes 0 and 1 always refer to the
 * current stream.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.mediacomposer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import X.AbConfig;
import X.AppConfig;
import X.ContentStickerProvider;
import X.ContextSwitcher;
import X.FlowCollector;
import X.LazyProvider;
import X.RecentShapes;
import X.ShapeCatalog;
import X.ShapeItem;
import X.StickerIdleMarker;
import X.StickerProgress;
import X.StickerShapesUpdate;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The media composer's shape rows: the six drawn shapes after a progress mark, and the recent shapes after an idle mark. */
@RunWith(RobolectricTestRunner.class)
public class ContentStickerProviderTest {
    /**
     * Values keep arrival order here, which the indexed assertions rely on.
     */
    private final List<Object> emitted = new ArrayList<>();
    private final FlowCollector collector = FlowCollector.of((kotlinx.coroutines.flow.FlowCollector<Object>) (value, c) -> {
        emitted.add(value);
        return kotlin.Unit.INSTANCE;
    });

    private static void run(X.Function2 body) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(body));
    }

    @Test
    public void shapeRows() throws Exception {
        RecentShapes recent = new RecentShapes();
        // Exactly one recent shape is recorded, the catalog's third, so the recent row must hold a
        // single item pointing at it.
        recent.addShape(ShapeCatalog.SHAPES[2]);
        ContentStickerProvider provider = new ContentStickerProvider(RuntimeEnvironment.getApplication(), new AppConfig(),
                new LazyProvider(AbConfig::defaultStore), recent);

        run((s, c) -> new ContentStickerProviderObserveShapesStickersClosure(provider, null).invoke(collector, c));
        assertEquals(0, ((StickerProgress) emitted.get(0)).progress);
        StickerShapesUpdate shapes = (StickerShapesUpdate) emitted.get(1);
        assertEquals(6, shapes.items.size());
        assertEquals(0xFF00FF00, shapes.color);
        assertSame(ShapeCatalog.SHAPES[0], ((ShapeItem) shapes.items.get(0)).renderer);

        emitted.clear();
        run((s, c) -> new ContentStickerProviderObserveRecentShapesClosure(provider, null).invoke(collector, c));
        assertSame(StickerIdleMarker.DEFAULT, emitted.get(0));
        StickerShapesUpdate recentRow = (StickerShapesUpdate) emitted.get(1);
        assertEquals(1, recentRow.items.size());
        assertSame(ShapeCatalog.SHAPES[2], ((ShapeItem) recentRow.items.get(0)).renderer);
    }
}
