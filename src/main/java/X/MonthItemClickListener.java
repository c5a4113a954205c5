package X;

import android.view.View;
import android.widget.AdapterView;

/** The month picked in an age collection screen's month list (positions are January first). */
public final class MonthItemClickListener implements AdapterView.OnItemClickListener {
    private final Object host;
    private final int index;

    public MonthItemClickListener(Object host, int index) {
        this.host = host;
        this.index = index;
    }

    /**
     * Position 0 is reported as 1, so months run from 1 to 12.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((AgeInputHost) host).onAgeInput(3, position + 1);
    }
}
