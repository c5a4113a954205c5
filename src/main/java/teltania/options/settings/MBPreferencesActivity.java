package teltania.options.settings;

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
    public void onClick(View view) { }

    // Sobrescribiendo el método onCreate que es llamado cuando la actividad se crea por primera vez.
    @Override
    protected void onCreate(Bundle savedInstanceState) { }

    // Este método es invocado cuando una preferencia es modificada.
    @Override
    protected void onPreferenceChanged(String key) { }
}
