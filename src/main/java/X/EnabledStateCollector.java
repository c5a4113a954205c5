/*
 * Collects a reachability flag and mirrors it on the settings screen, changing the switch and the
 * visibility of the header and list together on each emission.
 */
package X;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows whether reachability is on: the switch follows it, and the integrator header and list
 * are shown only while it is on.
 */
public class EnabledStateCollector implements FlowCollector {
    public final TextView header;
    public final RecyclerView list;
    public final Activity activity;
    public final View settingView;
    public final CompoundButton settingSwitch;
    public final int index;

    public EnabledStateCollector(TextView header, RecyclerView list, Activity activity, View settingView, CompoundButton settingSwitch,
            int index) {
        this.header = header;
        this.list = list;
        this.activity = activity;
        this.settingView = settingView;
        this.settingSwitch = settingSwitch;
        this.index = index;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Any value other than Boolean.TRUE, null included, counts as off.
        boolean enabled = Boolean.TRUE.equals(value);
        // The switch can be absent; then only the header and list change.
        if (settingSwitch != null) {
            settingSwitch.setChecked(enabled);
        }
        // GONE rather than INVISIBLE, so the hidden views give up their layout space.
        int visibility = enabled ? View.VISIBLE : View.GONE;
        header.setVisibility(visibility);
        list.setVisibility(visibility);
        return kotlin.Unit.INSTANCE;
    }
}
