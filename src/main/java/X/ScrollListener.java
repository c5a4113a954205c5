package X;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;

/**
 * Reacts to a list's scrolling on behalf of its owner; (owner, n) names the call site: 3 is the
 * list sheet, whose toolbar is lifted (given elevation) once the list is scrolled off its top;
 * other owners' scrolling is a no-op.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final int n;

    public ScrollListener(Object owner, int n) {
        this.owner = owner;
        this.n = n;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only call site 3 with a Fragment owner acts; every other combination falls through.
        if (n == 3 && owner instanceof Fragment) {
            // The fragment's view is null before it is created and after it is destroyed; scroll
            // events then change nothing.
            View root = ((Fragment) owner).getView();
            View toolbar = root == null ? null : root.findViewById(R.id.select_list_section_toolbar);
            if (toolbar != null) {
                // 4dp converted to pixels; at density 2.5 this is 10px.
                float lifted = 4 * recyclerView.getResources().getDisplayMetrics().density;
                // canScrollVertically(-1) is true while the list can still scroll up, so the
                // toolbar is lifted; at the very top it flattens.
                toolbar.setElevation(recyclerView.canScrollVertically(-1) ? lifted : 0f);
            }
        }
        // Other owners have no scroll action here: scrolling their lists changes nothing.
    }
}
