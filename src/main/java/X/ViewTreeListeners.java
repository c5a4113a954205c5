/*
 * Attaches a global layout listener chosen by index. Only index 2 exists: it sizes a consent
 * sheet's container to the sheet's requested height once both are known, then detaches.
 */
package X;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.lanvedor.cuif.ConsentBottomSheetContainerFragment;

/**
 * Layout listeners by index over their owner. 2: the consent sheet container takes the sheet's
 * requested height once laid out (then stops listening).
 */
public final class ViewTreeListeners {
    private ViewTreeListeners() {
    }

    public static void add(ViewTreeObserver observer, Object owner, int index) {
        // Any other index fails at once, before any listener is registered.
        if (index != 2) {
            throw new IllegalStateException("No layout listener " + index + " for " + owner);
        }
        ConsentBottomSheetContainerFragment sheet = (ConsentBottomSheetContainerFragment) owner;
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Until the container and the height are both set, the listener stays attached and
                // tries again on the next layout pass.
                if (sheet.container == null || sheet.sheetHeight == null) {
                    return;
                }
                sheet.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams params = sheet.container.getLayoutParams();
                params.height = sheet.sheetHeight;
                sheet.container.setLayoutParams(params);
            }
        });
    }
}
