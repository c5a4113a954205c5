package X;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.calling.ui.vcoverscroll.vm.VCOverscrollEntryPointStateHolder;

/**
 * Makes the scroll listener of the list under the pull-down entry point (a lazy value's
 * initializer): a pull can start the call only while the list is scrolled to its top.
 */
public final class ScrollListenerStateFactory implements kotlin.jvm.functions.Function0<RecyclerView.OnScrollListener> {
    public final VCOverscrollEntryPointStateHolder holder;

    public ScrollListenerStateFactory(VCOverscrollEntryPointStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public RecyclerView.OnScrollListener invoke() {
        // Each invoke makes a fresh listener bound to holder.
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // True when the list cannot scroll up any further, that is, it sits at its top.
                boolean atTop = !recyclerView.canScrollVertically(-1);
                // The holder changes only when atTop flips, so steady scrolling does not reset the
                // overscroll to 0 on every frame.
                if (holder.canTrigger != atTop) {
                    holder.canTrigger = atTop;
                    VCOverscrollEntryPointStateHolder.updateOverscrollState(holder, 0.0F);
                }
            }
        };
    }
}
