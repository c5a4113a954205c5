package X;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** A Bloks flow shown over one or more screens: its data and the screens showing it, latest last. */
public class MultiScreenFlowData {
    public final BloksFlow flow;
    public final List<Fragment> screens = new ArrayList<>();

    public MultiScreenFlowData(BloksFlow flow) {
        this.flow = flow;
    }

    /** Records {@code screen} as the flow's current screen. */
    public static void attach(MultiScreenFlowData flowData, Fragment screen) {
        // Removing first keeps each screen once and moves a re-attached one to the end, so the
        // last entry is current.
        flowData.screens.remove(screen);
        flowData.screens.add(screen);
    }
}
