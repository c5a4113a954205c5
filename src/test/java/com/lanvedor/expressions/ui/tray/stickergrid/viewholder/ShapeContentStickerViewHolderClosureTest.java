/*
 * Builds a shape-row view holder over three plain views, two of them wrapped in stub holders,
 * gives it a list with a shape item followed by a live-content item, and runs the holder's closure
 * in runBlocking twice. With animation turned off in the holder's state the second view gets no
 * animation; with the default state the first view stays still and the second view gets an
 * animation set of five parts.
 */
package com.lanvedor.expressions.ui.tray.stickergrid.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.AnimationState;
import X.ContextSwitcher;
import X.ShapeContentStickerViewHolder;
import X.ShapeItem;
import X.ShapeResult;
import X.StickerContent;
import X.ViewStubHolder;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A second after the shape row shows, its first live-content sticker wiggles in five steps; a row with animation off stays still. */
@RunWith(RobolectricTestRunner.class)
public class ShapeContentStickerViewHolderClosureTest {

    @Test
    public void theFirstContentStickerWigglesOnlyWhenAllowed() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        View first = new View(context);
        View second = new View(context);
        View third = new View(context);
        // The second view, wrapped in the first stub holder, is the one checked for an animation,
        // and the content sticker is the second entry in the list below.
        ShapeContentStickerViewHolder holder = new ShapeContentStickerViewHolder(new FrameLayout(context), first,
                new ViewStubHolder(second), new ViewStubHolder(third));
        ShapeResult heart = new ShapeResult() {
            @Override
            public void draw(Canvas canvas) {
            }
        };
        StickerContent clock = new StickerContent() {
            @Override
            public void draw(Canvas canvas) {
            }
        };
        // Order matters: the shape result comes first and the content sticker second.
        holder.items = Arrays.asList(new ShapeItem(null, null, heart), new ShapeItem(null, null, clock));

        // The animation-off case runs first, so its null check cannot be masked by an animation
        // left from the default run.
        holder.state = new AnimationState(false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(new ShapeContentStickerViewHolderClosure(holder, null)));
        assertNull(second.getAnimation());

        holder.state = AnimationState.DEFAULT;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(new ShapeContentStickerViewHolderClosure(holder, null)));
        assertNull(first.getAnimation());
        assertTrue(second.getAnimation() instanceof AnimationSet);
        assertEquals(5, ((AnimationSet) second.getAnimation()).getAnimations().size());
    }
}
