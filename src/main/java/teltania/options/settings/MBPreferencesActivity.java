package teltania.options.settings;

import teltania.views.colors.Colors;
import android.widget.TextView;
import com.pelnerio.R;
import android.os.Bundle;
import android.view.View;

import teltania.X.DialogToastActivity;

/**
 * Acts as its own click listener, so any view it registers reports to the single onClick below.
 */
public class MBPreferencesActivity extends DialogToastActivity implements View.OnClickListener {

    // Constructor público, permite que esta clase se instancie desde otras clases.
    public MBPreferencesActivity() { }

    // Este método se invoca cuando se hace clic en una vista.
    @Override
    public void onClick(View view) {
        // The toolbar's back arrow.
        if (view.getId() == R.id.mb_back) {
            finish();
        }
    }

    // Sobrescribiendo el método onCreate que es llamado cuando la actividad se crea por primera vez.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mb_preferences);
        TextView title = findViewById(R.id.mb_toolbar_title);
        title.setText(R.string.mb_settings);
        title.setTextColor(Colors.mbsetColor(Colors.toolbarBackground()));
        findViewById(R.id.mb_back).setOnClickListener(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mb_settings_container, new MBSettingsFragment())
                    .commitNow();
        }
    }

    // Este método es invocado cuando una preferencia es modificada.
    @Override
    protected void onPreferenceChanged(String key) {
        // A new colour or language shows at once: the screen is built again.
        if (key != null && (key.startsWith("mb_color") || key.equals("Language"))) {
            recreate();
        }
    }
}
