/*
 * A delayed wiggle animation for a sticker tile, run as a coroutine state machine. On its first
 * run it reads the view holder's animation state and stops at once if the state is null or
 * disabled. Otherwise it sets label 1 and suspends for 1000 ms. On resume it finds the view for
 * the first sticker item and starts a five-step rotation set on it. Any label other than 0 or 1
 * throws.
 */
package com.lanvedor.expressions.ui.tray.stickergrid.viewholder;

import X.AnimationState;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DelayUtils;
import X.Function2;
import X.ResultUtils;
import X.ShapeContentStickerViewHolder;
import X.ShapeInterpolator;
import X.ShapeItem;
import X.StickerContent;
import X.SuspendLambda;
import X.Unit;

import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;

/**
 * label is 0 on first entry and 1 after resuming from the delay; this$0 is the view holder whose
 * state, items and views are read.
 */
public final class ShapeContentStickerViewHolderClosure extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final ShapeContentStickerViewHolder this$0;

    public ShapeContentStickerViewHolderClosure(ShapeContentStickerViewHolder shapeContentStickerViewHolder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = shapeContentStickerViewHolder;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Each call makes a fresh instance bound to the same view holder, so every run starts its
        // state machine at label 0.
        return new ShapeContentStickerViewHolderClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((ShapeContentStickerViewHolderClosure) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Label 1 means the delay has finished; after rethrowing any failure, control falls
        // through to the animation loop below.
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            ShapeContentStickerViewHolder shapeContentStickerViewHolder = this.this$0;
            AnimationState animationState = shapeContentStickerViewHolder.state;
            // With no state or a disabled one, the coroutine ends without delaying or animating.
            if (animationState == null || !animationState.enabled) {
                return Unit.INSTANCE;
            }
            this.L$0 = AnimationState.DEFAULT;
            this.label = 1;
            // If delay suspends, the marker is returned and the coroutine re-enters later with
            // label 1; if delay returns at once, execution falls through directly.
            if (DelayUtils.delay(this, 1000L) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Only the first sticker item is animated; its position picks one of the three view slots.
        int index = 0;
        for (ShapeItem shapeItem : this.this$0.items) {
            if (shapeItem.content instanceof StickerContent) {
                // Index 0 uses firstView, 1 uses secondProvider's view, 2 uses thirdProvider's
                // view; a sticker at index 3 or later gets null, so nothing animates.
                View view = index != 0 ? index != 1 ? index != 2 ? null : this.this$0.thirdProvider.getView() : this.this$0.secondProvider.getView() : this.this$0.firstView;
                if (view != null) {
                    // false means each child RotateAnimation keeps its own ShapeInterpolator
                    // rather than sharing the set's interpolator.
                    AnimationSet animationSet = new AnimationSet(false);
                    Float[] rotations = ShapeContentStickerViewHolder.ROTATIONS;
                    long offset = 0;
                    int step = 0;
                    float from = 0.0f;
                    while (true) {
                        float floatValue = rotations[step].floatValue();
                        // The pivot is the view's own centre, with mode 1 and 0.5f on each axis.
                        // Each step rotates from the previous step's end angle to the next
                        // ROTATIONS value, so the segments join without a jump.
                        RotateAnimation rotateAnimation = new RotateAnimation(from, floatValue, 1, 0.5f, 1, 0.5f);
                        rotateAnimation.setInterpolator(new ShapeInterpolator(0));
                        rotateAnimation.setDuration(167L);
                        // Offsets run 0, 167, 334, 501, 668, so the steps play back to back over
                        // about 835 ms.
                        rotateAnimation.setStartOffset(offset);
                        offset += 167;
                        animationSet.addAnimation(rotateAnimation);
                        step++;
                        from = floatValue;
                        // Five steps read ROTATIONS[0] through ROTATIONS[4], so the array needs at
                        // least five entries; the whole set starts only after all five are added.
                        if (step >= 5) {
                            view.startAnimation(animationSet);
                            break;
                        }
                    }
                }
                // The loop stops at the first sticker even when its view was null, so later
                // stickers are never animated.
                break;
            } else {
                index++;
            }
        }
        return Unit.INSTANCE;
    }
}
