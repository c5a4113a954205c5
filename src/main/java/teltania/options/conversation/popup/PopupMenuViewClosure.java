/*
 * An item-click listener with a PopupMenuView field that its constructor never assigns;
 * onItemClick ignores the tapped position and does nothing.
 */
package teltania.options.conversation.popup;

import android.view.View;
import android.widget.AdapterView;

    class PopupMenuViewClosure implements AdapterView.OnItemClickListener {
        PopupMenuView outer;

        PopupMenuViewClosure(PopupMenuView popupMenuView) {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        }
    }
