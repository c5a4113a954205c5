package X;

import android.view.View;

import com.lanvedor.conversation.selectlist.SelectListBottomSheet;
import com.pelnerio.R;

/** The list sheet's answers to its rows: a row chosen shows the send button, the send button hands the choice to the sheet's listener and closes it. */
public final class AdapterCallback {
    private final View view;
    private final SelectListBottomSheet sheet;

    public AdapterCallback(View view, SelectListBottomSheet sheet) {
        this.view = view;
        this.sheet = sheet;
    }

    public void onRowSelected(int position) {
        // The view must contain select_list_button, or findViewById returns null and this throws.
        view.findViewById(R.id.select_list_button).setVisibility(View.VISIBLE);
        ComponentResolver.hideViewById(view, R.id.tab_to_select);
    }

    public void onConfirm(SelectListRow row) {
        SelectListListener listener = sheet.selectListener;
        // A sheet with no listener still closes.
        if (listener != null) {
            listener.onItemSelected(row.item);
        }
        // Closes only after the listener has had the item.
        sheet.A26();
    }
}
