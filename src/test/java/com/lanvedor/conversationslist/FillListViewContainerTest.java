/*
 * Checks that the container placed as a list's last row measures itself to the height the rows
 * above leave free. A two-row adapter returns a fixed-height TextView first and the container
 * second. After the list is measured and laid out at 500 by 1000 pixels, the container's measured
 * height must be the remainder, 1000 - 300 = 700.
 */
package com.lanvedor.conversationslist;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list's last row grows to fill the height that the rows above it leave. */
@RunWith(RobolectricTestRunner.class)
public class FillListViewContainerTest {

    @Test
    public void fillsTheHeightLeftBelowTheRowsAbove() {
        Context context = RuntimeEnvironment.getApplication();
        // The same instance is returned from getView every time, so the assertion reads the view
        // the list actually measured.
        FillListViewContainer filler = new FillListViewContainer(context);
        ListView list = new ListView(context);
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (position == 1) {
                    // Its layout params ask for WRAP_CONTENT, so the 700 comes from the
                    // container's own measuring, not from its params.
                    filler.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return filler;
                }
                TextView row = new TextView(parent.getContext());
                // A fixed 300 px height makes the remainder exact.
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                return row;
            }
        });
        // EXACTLY specs pin the list to 500 by 1000, which is the height the container divides.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 1000);

        assertEquals(700, filler.getMeasuredHeight());
    }
}
