package X;

import android.content.ComponentName;

/** An app that can receive a share: its label and the activity that takes it. */
public class ShareTarget {
    public final CharSequence label;
    public final ComponentName component;

    public ShareTarget(CharSequence label, ComponentName component) {
        this.label = label;
        // component is built from the resolved activity's package and class name.
        this.component = component;
    }
}
