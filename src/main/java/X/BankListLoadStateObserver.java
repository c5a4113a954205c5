/*
 * Switches between the shimmer placeholder and the bank list as the loading flag changes, so once
 * the view exists exactly one of them is visible.
 */
package X;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelnerio.R;

/** Shows the bank picker's placeholder while the banks load, and the list once they have. */
public class BankListLoadStateObserver implements Observer<Boolean> {
    public final ShimmerFrameLayout shimmerLayout;
    public final Fragment fragment;

    public BankListLoadStateObserver(ShimmerFrameLayout shimmerLayout, Fragment fragment) {
        this.shimmerLayout = shimmerLayout;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean loading) {
        // A null flag counts as not loading, so the list shows.
        boolean isLoading = Boolean.TRUE.equals(loading);
        shimmerLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        View root = fragment.getView();
        // Before the view exists, only the shimmer changes.
        View list = root == null ? null : root.findViewById(R.id.bank_list_view);
        if (list != null) {
            list.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        }
    }
}
