/*
 * Turns an ImageView half a turn about its vertical axis as the animation runs, and swaps its
 * picture to the given resource once the turn passes 90 degrees. The Camera is only created in
 * initialize, so applyTransformation depends on the framework calling initialize first. The
 * flipped flag keeps the image swap to a single call per instance.
 */
package app.payments.transactiondetails;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

public class FlipAnimation extends Animation {
    public Camera camera;
    public boolean flipped;
    public ImageView imageView;
    public int imageResId;

    public FlipAnimation(ImageView imageView, int i) {
        this.imageView = imageView;
        this.imageResId = i;
    }

    @Override // android.view.animation.Animation
    public void initialize(int i, int i2, int i3, int i4) {
        super.initialize(i, i2, i3, i4);
        this.camera = new Camera();
    }

    @Override // android.view.animation.Animation
    public void applyTransformation(float f, Transformation transformation) {
        super.applyTransformation(f, transformation);
        // The interpolated time maps linearly onto 0 to 180 degrees, so f = 0.5 gives 90.
        int i = ((int) (f * 180.0f)) % 360;
        Matrix matrix = transformation.getMatrix();
        this.camera.save();
        // Depth follows width times sin(angle): zero at both ends and the full width at 90
        // degrees, so a 200-pixel-wide view is pushed back 200 units mid-flip.
        this.camera.translate(0.0f, 0.0f, (float) (((double) this.imageView.getWidth()) * Math.sin((((double) i) * 3.141592653589793d) / 180.0d)));
        if (i < 90) {
            this.camera.rotateY((float) i);
        } else {
            // Adding 180 past the midpoint keeps the back face from showing mirrored: 120 degrees
            // becomes 300, which is the same as -60.
            this.camera.rotateY((float) (i + 180));
        }
        this.camera.getMatrix(matrix);
        // Restoring after copying out the matrix keeps each frame's rotation from building on the
        // previous one.
        this.camera.restore();
        // Rotate around the view's center.
        matrix.preTranslate((float) ((-this.imageView.getWidth()) >> 1), (float) ((-this.imageView.getHeight()) >> 1));
        matrix.postTranslate((float) (this.imageView.getWidth() >> 1), (float) (this.imageView.getHeight() >> 1));
        // Swap the image once the flip passes its midpoint.
        if (i > 90 && !this.flipped) {
            this.flipped = true;
            this.imageView.setImageResource(this.imageResId);
        }
    }
}
