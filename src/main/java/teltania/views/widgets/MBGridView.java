/*
 * A GridView that, once setExpanded(true) is called, measures its height with a huge AT_MOST limit
 * so it takes the height of all its rows instead of scrolling. While it is not expanded, it
 * measures like a plain GridView.
 */
package teltania.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MBGridView extends GridView {
    boolean expanded;

    public MBGridView(Context context) {
        super(context);
    }

    public MBGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MBGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isExpanded()) {
            // measure with an open height so all rows are shown
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            // MeasureSpec keeps its mode in the top two bits, so the size must fit in the lower
            // 30; Integer.MAX_VALUE >> 2, which is 0x1FFFFFFF, fits within them.
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
