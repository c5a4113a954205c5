/*
 * A Dialog subclass with an adapter for menu items and a callback interface that reports the
 * tapped position. The constructor only passes the context on to Dialog, so no list, adapter or
 * listener is set up. setOnMenuItemClickListener and setMessage do nothing, buildMemuData returns
 * null and convertToPixels returns 0. The static access method returns the listener field, which
 * therefore stays null.
 */
package teltania.options.conversation.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

    public class PopupMenuView extends Dialog {
        private OnMenuItemClickListener onMenuItemClickListener;
        private TextView messageView;

        public PopupMenuView(Context cotext, String[] titles, int[] iconsId) {
            super(cotext);
        }

        static OnMenuItemClickListener access$000(PopupMenuView popupMenuView) {
            return popupMenuView.onMenuItemClickListener;
        }

        private List buildMemuData(String[] titles, int[] iconsId) {
            return null;
        }

        private int convertToPixels(Context cotext, int dp) {
            return 0;
        }

        public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        }

        public void setMessage(String message) {
        }


        /**
         * getCount returns 0, so a list using this adapter shows no rows and never asks getView
         * for one. The list field is not assigned by the constructor.
         */
        private class MenuAdapter extends BaseAdapter {
            private List<MenuItem> list;
            private Context mCotext;

            public MenuAdapter(List list, Context cotext) {
            }

            @Override
            public int getCount() {
                return 0;
            }

            @Override
            public MenuItem getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return null;
            }

            protected class ViewHolder {
                TextView titleView;
                ImageView iconView;
            }
        }

        private class MenuItem {
            protected String title;
            protected int iconId;
        }

        /**
         * Implemented by MBPopupShow; onClickItem receives the index of the tapped row.
         */
        public interface OnMenuItemClickListener {
            public void onClickItem(int position);
        }

    }
