package X;

import android.view.animation.Interpolator;

/** The shape stickers' easing; kind 0 eases in and out (slow at both ends of each step). */
public final class ShapeInterpolator implements Interpolator {
    private final int kind;

    public ShapeInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float input) {
        // cos((t+1)π)/2 + 0.5 gives 0 at t=0, 0.5 at t=0.5 and 1 at t=1, flat at both ends.
        return (float) (Math.cos((input + 1) * Math.PI) / 2.0) + 0.5f;
    }
}
