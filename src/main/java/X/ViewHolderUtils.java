package X;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** View lookups for list screens and their rows. */
public final class ViewHolderUtils {
    private ViewHolderUtils() {
    }

    /** The RecyclerView with the given id under root; fails when there is none. */
    public static RecyclerView findRecyclerView(View root, int id) {
        return (RecyclerView) ViewFinder.requireViewById(root, id);
    }

    /**
     * The text of a refused promo code's reason (PromotionStateError's codes) in the app's
     * language's number format, or null for a reason without its own text.
     */
    public static String formatError(int errorCode, AppConfig config, int maxCouponLength) {
        String max = java.text.NumberFormat.getIntegerInstance(config.getLocale()).format(maxCouponLength);
        switch (errorCode) {
            case PromotionStateError.TOO_LONG:
                return "use at most " + max + " characters";
            case PromotionStateError.INVALID_CHARACTERS:
                return "use letters and digits only";
            default:
                return null;
        }
    }
    /** The next participant info of the iterator. */
    public static ParticipantInfo nextItem(java.util.Iterator<?> iterator) {
        return (ParticipantInfo) iterator.next();
    }
}
