package shared;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads an edge-to-edge view so its content clears the system bars. The variant is the call site's
 * (3: all four sides by the system bars and the display cutout).
 */
public class InsetsListener implements OnApplyWindowInsetsListener {
    public final int variant;

    public InsetsListener(int variant) {
        this.variant = variant;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only variant 3 exists. Any other variant throws on the first insets.
        if (variant != 3) {
            throw new IllegalStateException("no insets variant " + variant);
        }
        // The cutout is included, so content also clears a notch in landscape.
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        // This replaces any padding the view had, on all four sides.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are consumed, so child views do not pad for the same bars again.
        return WindowInsetsCompat.CONSUMED;
    }
}
