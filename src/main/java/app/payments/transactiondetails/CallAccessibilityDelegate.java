/*
 * Adds a row-specific click action to the accessibility node of a calls-list row. The label
 * depends on whether the row item is a contact row or a call row.
 */
package app.payments.transactiondetails;

import android.view.View;

import com.pelnerio.R;

public class CallAccessibilityDelegate extends ViewAccessibilityDelegate {
    public final CallsAdapter owner;
    public final RowItem rowItem;


    public CallAccessibilityDelegate(CallsAdapter owner, RowItem rowItem) {
        this.owner = owner;
        this.rowItem = rowItem;
    }

    @Override
    public void initAccessibilityNode(View view, NodeInfoWrapper nodeInfo) {
        // Default node info is filled first so standard properties are kept. The click action's
        // label then uses the contacts-row string for item type 1 and the calls-row string for any
        // other type.
        super.defaultDelegate.onInitializeAccessibilityNodeInfo(view,
                nodeInfo.info);
        // 16 is the click action id
        nodeInfo.addAction(new NodeAction(null, 16, (rowItem.getItemType() == 1 ? this.owner.fragment.locale.getString(R.string.contacts_row_action_click) : this.owner.fragment.locale.getString(R.string.calls_row_action_click)), null));
    }
}
