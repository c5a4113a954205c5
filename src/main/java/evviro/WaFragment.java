package evviro;

import android.os.Bundle;

import X.BaseActivity;

/** The base of the mod's own settings screens (activities, despite the name). */
public class WaFragment extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Recorded before the base's onCreate, so preference lookups made during it already find a
        // context.
        WaResources.init(this);
        super.onCreate(savedInstanceState);
    }
}
