/*
 * Checks two steps of the shape image loader by running each closure directly in runBlocking. The
 * first passes the main-thread closure a shared holder with a drawable and expects whatever the
 * holder contains, a drawable or null, to end up on the task's view. The second runs the load job
 * closure for a shape result that has no ready drawable, once with a stale task that leaves the
 * view empty and once with a task that leaves a rendered drawable on it.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.mediacomposer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import X.ContextSwitcher;
import X.ObjectRef;
import X.ShapeCacheKey;
import X.ShapeImageViewLoader;
import X.ShapeLoadTask;
import X.ShapeResult;

import android.graphics.Canvas;
import android.graphics.Paint;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shape loader's main-thread step puts the prepared drawable (or none) on the task's view. */
@RunWith(RobolectricTestRunner.class)
public class ShapeImageViewLoaderClosuresTest {

    @Test
    public void thePreparedDrawableGoesOntoTheView() throws InterruptedException {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ShapeLoadTask task = new ShapeLoadTask(view, new ShapeCacheKey("heart", false), null, false);
        // The closure reads the drawable through this holder, so changing element between runs
        // changes what it puts on the view without building a new task.
        ObjectRef drawable = new ObjectRef();
        drawable.element = new ColorDrawable(0xffff0000);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new ShapeImageViewLoader$loadShapeIntoView$2(task, null, drawable)));
        assertSame(drawable.element, view.getDrawable());

        // With the holder emptied, the view is expected to be cleared rather than keep the red
        // drawable from the first run.
        drawable.element = null;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new ShapeImageViewLoader$loadShapeIntoView$2(task, null, drawable)));
        assertNull(view.getDrawable());
    }

    @Test
    public void aShapeWithoutDrawableIsRenderedIntoTheViewUnlessTheViewWasRebound() throws InterruptedException {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ShapeResult circle = new ShapeResult() {
            @Override
            public void draw(Canvas canvas) {
                canvas.drawOval(bounds, new Paint());
            }
        };
        // Both the dispatcher and the scope are unconfined, so work the loader starts begins on
        // the calling thread instead of waiting for another dispatcher.
        ShapeImageViewLoader loader = new ShapeImageViewLoader(RuntimeEnvironment.getApplication(),
                Dispatchers.getUnconfined(), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        ShapeLoadTask stale = new ShapeLoadTask(view, new ShapeCacheKey("circle", false), circle, false);
        // The view is tagged with a star key while the task carries a circle key.
        view.setTag(new ShapeCacheKey("star", false));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new ShapeImageViewLoaderLoadShapeJobClosure(stale, loader, null)));
        assertNull(view.getDrawable());

        // The tag is not reset, so this task differs from the stale one only in its key's flag and
        // its last constructor argument, both now true.
        ShapeLoadTask task = new ShapeLoadTask(view, new ShapeCacheKey("circle", true), circle, true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new ShapeImageViewLoaderLoadShapeJobClosure(task, loader, null)));
        assertNotNull(view.getDrawable());
    }
}
