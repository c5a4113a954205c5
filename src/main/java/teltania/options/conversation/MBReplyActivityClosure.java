/*
 * An adapter for the reply list that binds rows exactly as SimpleAdapter does and then recolours
 * both text lines with the theme's title colours. The row layout must contain TextViews with ids
 * android.R.id.text1 and text2; otherwise findViewById returns null and setTextColor throws a
 * NullPointerException.
 */
package teltania.options.conversation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;

    class MBReplyActivityClosure extends SimpleAdapter {
        MBReplyActivity outer;

        MBReplyActivityClosure(MBReplyActivity replyActivity, Context context, List list, int i, String[] strArr, int[] iArr) {
            super(context, list, i, strArr, iArr);
            this.outer = replyActivity;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // The rows in the theme's text colours.
            View row = super.getView(i, view, viewGroup);
            ((android.widget.TextView) row.findViewById(android.R.id.text1)).setTextColor(teltania.views.colors.Colors.titleMain());
            ((android.widget.TextView) row.findViewById(android.R.id.text2)).setTextColor(teltania.views.colors.Colors.titleMainAccent());
            // Colours are reapplied on every bind, so a recycled row takes the values in effect at
            // that moment.
            return row;
        }
    }
