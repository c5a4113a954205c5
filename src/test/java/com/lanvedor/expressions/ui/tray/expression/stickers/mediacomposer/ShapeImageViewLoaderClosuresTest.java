package com.lanvedor.expressions.ui.tray.expression.stickers.mediacomposer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import X.ContextSwitcher;
import X.ObjectRef;
import X.ShapeLoadTask;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shape loader's main-thread step puts the prepared drawable (or none) on the task's view. */
@RunWith(RobolectricTestRunner.class)
public class ShapeImageViewLoaderClosuresTest {

    @Test
    public void thePreparedDrawableGoesOntoTheView() throws InterruptedException {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ShapeLoadTask task = new ShapeLoadTask(view, "heart", false);
        ObjectRef drawable = new ObjectRef();
        drawable.element = new ColorDrawable(0xffff0000);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new ShapeImageViewLoader$loadShapeIntoView$2(task, null, drawable)));
        assertSame(drawable.element, view.getDrawable());

        drawable.element = null;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new ShapeImageViewLoader$loadShapeIntoView$2(task, null, drawable)));
        assertNull(view.getDrawable());
    }
}
