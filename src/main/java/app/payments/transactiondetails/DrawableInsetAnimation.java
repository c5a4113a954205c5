/*
 * Moves a ShiftedInsetDrawable's offset linearly from fromOffset to toOffset, invalidating the
 * drawable at each step so it redraws.
 */
package app.payments.transactiondetails;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class DrawableInsetAnimation extends Animation {
    public final ShiftedInsetDrawable drawable;
    public final int fromOffset;
    public final int toOffset;

    public DrawableInsetAnimation(ShiftedInsetDrawable shiftedInsetDrawable, int fromOffset, int toOffset) {
        this.drawable = shiftedInsetDrawable;
        this.fromOffset = fromOffset;
        this.toOffset = toOffset;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        // At exactly 1.0 nothing is written. From 100 to 300 at 0.5 gives (int)(200 * 0.5) + 100 =
        // 200, because the product is truncated toward zero before fromOffset is added.
        if (interpolatedTime != 1.0f) {
            ShiftedInsetDrawable shiftedInsetDrawable = this.drawable;
            shiftedInsetDrawable.offset = ((int) (((float) (this.toOffset - this.fromOffset)) * interpolatedTime)) + this.fromOffset;
            shiftedInsetDrawable.invalidateSelf();
        }
    }
}
