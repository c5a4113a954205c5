/*
 * Checks how StickyHeadersRecyclerView wraps an adapter that implements StickyHeaderAdapter. The
 * StickyHeadersWrapperAdapter it creates puts one header row before each section. A row maps to a
 * packed long, with the section in the high 32 bits and the wrapped adapter's position in the low
 * 32 bits. isStickyHeader recognizes header rows. The grid's span lookup gives headers the full
 * width. Item rows keep the wrapped adapter's view types and holders, shifted so type 0 stays for
 * headers. A data change on the wrapped adapter clears the pinned header fields and recounts the
 * rows.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelnerio.StickyHeadersRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A sectioned list gets one header row per section; in a grid the headers take the whole width. */
@RunWith(RobolectricTestRunner.class)
public class StickyHeadersWrapperAdapterTest {

    /** Two sections, of 2 and 3 items. */
    static class Sections extends AdapterBase<ViewHolderBase> implements StickyHeaderAdapter<ViewHolderBase> {
        /**
         * The sizes are mutable so a data change can be simulated by replacing them.
         */
        int[] sizes = {2, 3};

        /**
         * Counts only the items, 2 + 3 = 5. The headers are added by the wrapper.
         */
        @Override public int getItemCount() { int n = 0; for (int s : sizes) n += s; return n; }
        @Override public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) { return new ViewHolderBase(new TextView(parent.getContext())); }
        @Override public void onBindViewHolder(ViewHolderBase holder, int position) { ((TextView) holder.itemView).setText("item " + position); }
        @Override public int getHeaderCount() { return sizes.length; }
        @Override public int getHeaderItemCount(int section) { return sizes[section]; }
        /**
         * Header ids are 100 plus the section, so section 1's header at row 3 has id 101.
         */
        @Override public long getHeaderId(int section) { return 100 + section; }
        @Override public ViewHolderBase onCreateHeaderViewHolder(ViewGroup parent) { return new ViewHolderBase(new TextView(parent.getContext())); }
        @Override public void onBindHeaderViewHolder(ViewHolderBase holder, int section) { ((TextView) holder.itemView).setText("section " + section); }
    }

    @Test
    public void headersAreAddedBeforeEachSectionAndResetOnChange() {
        Context context = RuntimeEnvironment.getApplication();
        StickyHeadersRecyclerView list = new StickyHeadersRecyclerView(context);
        GridLayoutManager grid = new GridLayoutManager(context, 3);
        list.setLayoutManager(grid);
        Sections sections = new Sections();
        list.setAdapter(sections);

        StickyHeadersWrapperAdapter wrapper = StickyHeadersRecyclerView.getStickyHeadersAdapter(list);
        assertSame(sections, wrapper.wrappedAdapter);
        // Rows: H0, 0, 1, H1, 2, 3, 4.
        assertEquals(7, wrapper.getItemCount());
        assertTrue(StickyHeadersRecyclerView.isStickyHeader(wrapper.getPackedPositionFor(3)));
        // Row 5 lies in section 1. Its low bits hold 3, the item's position in the wrapped
        // adapter, not its index of 1 within the section.
        assertEquals((1L << 32) | 3L, wrapper.getPackedPositionFor(5));
        assertEquals(101L, wrapper.getItemId(3));
        // Row 0 is a header and gets view type 0.
        assertEquals(0, wrapper.getItemViewType(0));
        // In the 3-column grid, a header row spans all 3 columns and an item row spans 1.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(3));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(4));

        ViewHolderBase header = (ViewHolderBase) wrapper.onCreateViewHolder(list, 0);
        // Binding row 3 binds section 1's header.
        wrapper.onBindViewHolder(header, 3);
        assertEquals("section 1", ((TextView) header.itemView).getText().toString());
        ViewHolderBase item = (ViewHolderBase) wrapper.onCreateViewHolder(list, 1);
        // Binding row 5 binds wrapped item 3.
        wrapper.onBindViewHolder(item, 5);
        assertEquals("item 3", ((TextView) item.itemView).getText().toString());

        // A change of the sections' data resets the pinned header.
        list.stickyHeaderIndex = 1;
        list.stickyHeaderPosition = 3;
        sections.sizes = new int[] {1, 1, 1};
        // The wrapper observes the wrapped adapter's change and sets both fields to -1.
        sections.notifyDataSetChanged();
        assertEquals(-1, list.stickyHeaderIndex);
        assertEquals(-1, list.stickyHeaderPosition);
        // The new count is 3 items plus 3 headers, 6 rows.
        assertEquals(6, wrapper.getItemCount());
    }

    @Test
    public void itemRowsGetTheWrappedAdaptersViewTypeAndHolder() {
        Context context = RuntimeEnvironment.getApplication();
        StickyHeadersRecyclerView list = new StickyHeadersRecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, 3));
        // Items 0, 1 are photos (type 0), items 2, 3, 4 videos (type 1).
        Sections sections = new Sections() {
            // Items 0 and 1 get type 0 and the rest type 1.
            @Override public int getItemViewType(int position) { return position < 2 ? 0 : 1; }
            @Override public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setTag(viewType == 0 ? "photo" : "video");
                return new ViewHolderBase(view);
            }
        };
        list.setAdapter(sections);
        StickyHeadersWrapperAdapter wrapper = StickyHeadersRecyclerView.getStickyHeadersAdapter(list);

        // Rows: H0, 0, 1, H1, 2, 3, 4; row 2 is item 1, a photo.
        int viewType = wrapper.getItemViewType(2);
        // Item 1 has wrapped type 0, and the wrapper reports it as 1. Passing 1 back to
        // onCreateViewHolder reaches the wrapped adapter with type 0, which gives the photo
        // holder.
        assertEquals(1, viewType);
        assertEquals("photo", ((ViewHolderBase) wrapper.onCreateViewHolder(list, viewType)).itemView.getTag());
        // Row 4 is item 2, wrapped type 1. Its wrapper type maps back to the video holder.
        assertEquals("video", ((ViewHolderBase) wrapper.onCreateViewHolder(list, wrapper.getItemViewType(4))).itemView.getTag());
    }
}
