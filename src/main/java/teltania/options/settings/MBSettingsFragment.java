/*
 * Builds the main settings list and routes each row's click: most rows start another screen, while
 * the calls, storage, language and services rows open dialogs or sheets in place. The title,
 * profile and services views are kept in static fields so that the static dialog helpers and
 * listeners in other files can refresh them. onCreateView must fill those fields before mb_profile
 * and updateButtons read them. The services dialog is also held statically so its OK listener can
 * close it, and its dismiss listener recounts the switched-on services. Every choice is saved
 * straight into the default shared preferences.
 */
package teltania.options.settings;

import teltania.views.colors.Colors;
import teltania.views.LinearLayout.MBItemSettings;
import teltania.options.home.firstinstall.MBTipActivity;
import teltania.options.conversation.popup.MBEdittext;
import java.util.Locale;
import java.io.File;
import com.pelnerio.R;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.LinearLayout;
import android.preference.PreferenceManager;
import android.content.res.Configuration;
import android.content.SharedPreferences;
import android.content.Intent;
import android.app.AlertDialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.base.WaFragment;

import teltania.mbdialog.mbnewbottom.MBNewBottom;

public class MBSettingsFragment extends WaFragment implements View.OnClickListener, MBNewBottom.OnEventListener {
	
	/**
	 * Latest services dialog; it is replaced on each showServiceControlDialog call and dismissed
	 * by MBSettingsFragmentClosure3.
	 */
	public static Dialog dialog = null;
	/**
	 * The static view fields are set anew by each onCreateView, so they point at the views of the
	 * fragment built last.
	 */
	public static TextView name = null;
	public static View select_services_text = null;
	public static ImageView  profile = null;
	/**
	 * Root of the inflated layout; mb_items looks up every row under it.
	 */
	public View mInflater;
	
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The rows of the mod's settings; each opens its screen or dialog.
        mInflater = inflater.inflate(R.layout.mb_settings_fragment, container, false);
        mInflater.setBackgroundColor(Colors.backgroundMain());
        // These three must be set before mb_profile and updateButtons, which read them.
        name = mInflater.findViewById(R.id.mb_profile_name);
        profile = mInflater.findViewById(R.id.mb_profile_image);
        select_services_text = mInflater.findViewById(R.id.mb_services_text);
        mb_profile();
        mb_items();
        updateButtons();
        return mInflater;
    }
	@Override
	public View A1o(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
	    // Returns the view that onCreateView builds, with the arguments put back in onCreateView's
	    // order.
	    return onCreateView(inflater, container, savedInstanceState);
	}
	
	public static void updateButtons() {
	    // The services row says how many of the mod's services are on.
	    if (select_services_text == null) {
	        // Nothing to update before any view has been built.
	        return;
	    }
	    Context context = select_services_text.getContext();
	    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
	    String[] keys = context.getResources().getStringArray(R.array.mb_service_keys);
	    // Missing keys count as off: with five keys of which two are true, the row reads
	    // mb_services_on filled with 2 and 5.
	    int on = 0;
	    for (String key : keys) {
	        if (prefs.getBoolean(key, false)) {
	            on++;
	        }
	    }
	    ((TextView) select_services_text).setText(context.getString(R.string.mb_services_on, on, keys.length));
	}
		public static void showServiceControlDialog(final Activity activity) {
		    // One switch per service; each switch saves its key at once.
		    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		    // titles[i] labels keys[i], so the title array needs at least as many entries as the
		    // key array or the loop throws.
		    String[] titles = activity.getResources().getStringArray(R.array.mb_service_titles);
		    String[] keys = activity.getResources().getStringArray(R.array.mb_service_keys);
		    LinearLayout list = new LinearLayout(activity);
		    list.setOrientation(LinearLayout.VERTICAL);
		    list.setPadding(40, 20, 40, 20);
		    for (int i = 0; i < keys.length; i++) {
		        final String key = keys[i];
		        SwitchCompat row = new SwitchCompat(activity);
		        row.setText(titles[i]);
		        row.setTag(key);
		        row.setChecked(prefs.getBoolean(key, false));
		        // Writes at each toggle, so closing the dialog any way keeps the changes already
		        // made.
		        row.setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean(key, checked).apply());
		        list.addView(row);
		    }
		    TextView done = new TextView(activity);
		    done.setText(android.R.string.ok);
		    done.setPadding(0, 30, 0, 10);
		    done.setOnClickListener(new MBSettingsFragmentClosure3());
		    list.addView(done);
		    // Stored in the static field before show so that the OK label's listener can reach it.
		    dialog = new AlertDialog.Builder(activity).setTitle(R.string.mb_services).setView(list).create();
		    dialog.setOnShowListener(new MBSettingsFragmentClosure4());
		    // Runs however the dialog closes, so the services count is refreshed after OK, back or
		    // a tap outside.
		    dialog.setOnDismissListener(d -> updateButtons());
		    dialog.show();
		}
	public static void mbOpenLang(final Activity activity) {
	    // The language of the mod's screens, saved under "Language" (empty for the system's).
	    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
	    String[] names = activity.getResources().getStringArray(R.array.mb_languages);
	    String[] codes = activity.getResources().getStringArray(R.array.mb_language_codes);
	    String current = prefs.getString("Language", "");
	    // Falls back to the first entry when the saved code is not in the list; with duplicate
	    // codes the last match wins.
	    int checked = 0;
	    for (int i = 0; i < codes.length; i++) {
	        if (codes[i].equals(current)) {
	            checked = i;
	        }
	    }
	    new AlertDialog.Builder(activity)
	            .setTitle(R.string.mb_language)
	            .setSingleChoiceItems(names, checked, (d, which) -> {
	                prefs.edit().putString("Language", codes[which]).apply();
	                Configuration config = new Configuration(activity.getResources().getConfiguration());
	                // An empty code means the device language, so Locale.getDefault() is used
	                // instead of a Locale built from the code.
	                config.setLocale(codes[which].isEmpty() ? Locale.getDefault() : new Locale(codes[which]));
	                activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
	                // The dialog is closed before the activity is rebuilt with the new locale.
	                d.dismiss();
	                activity.recreate();
	            })
	            .show();
	}
	public void mb_items() {
	    // Titles and clicks of the rows.
	    int[] rows = {R.id.mb_row_general, R.id.mb_row_home, R.id.mb_row_convo, R.id.mb_row_themes, R.id.mb_row_notify,
	            R.id.mb_row_calls, R.id.mb_row_storage, R.id.mb_row_language, R.id.mb_row_tips, R.id.mb_row_info};
	    // titles[i] belongs to rows[i]; both arrays must keep the same order and length.
	    int[] titles = {R.string.mb_general, R.string.mb_home, R.string.mb_convo, R.string.mb_themes, R.string.mb_notify,
	            R.string.mb_calls, R.string.mb_storage, R.string.mb_language, R.string.mb_tips, R.string.mb_info};
	    for (int i = 0; i < rows.length; i++) {
	        MBItemSettings row = mInflater.findViewById(rows[i]);
	        row.setTitle(row.getContext().getString(titles[i]));
	        row.setOnClickListener(this);
	    }
	    Activity activity = getActivity();
	    // These replace the listener the loop set on the language and info rows, and give the
	    // services and profile rows their only listener.
	    mInflater.findViewById(R.id.mb_row_language).setOnClickListener(new MBSettingsFragmentClosure6(activity));
	    mInflater.findViewById(R.id.mb_row_services).setOnClickListener(new MBSettingsFragmentClosure5(activity));
	    mInflater.findViewById(R.id.mb_row_info).setOnClickListener(new MBSettingsFragmentClosure2(this));
	    mInflater.findViewById(R.id.mb_profile_row).setOnClickListener(new MBSettingsFragmentClosure(this));
	}
	public void mb_profile() {
	    // The name the mod shows for the user, and the app's icon beside it.
	    Context context = name.getContext();
	    String saved = PreferenceManager.getDefaultSharedPreferences(context).getString("mb_profile_name", "");
	    // An empty saved name shows the default profile text instead.
	    name.setText(saved.isEmpty() ? context.getString(R.string.mb_profile_default) : saved);
	    name.setTextColor(Colors.titleMain());
	    profile.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
	}
			public void showInfoApp() {
			    startActivity(new Intent(getActivity(), MBInfo.class));
			}
	public void mballcalls() {
	    // Who may call: a sheet of the choices; onActionItemClick saves the pick.
	    MBNewBottom sheet = new MBNewBottom(getActivity());
	    sheet.setTitle(getString(R.string.mb_calls));
	    String[] choices = getResources().getStringArray(R.array.mb_call_choices);
	    int current = PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("mb_calls_allowed", 0);
	    for (int i = 0; i < choices.length; i++) {
	        // The saved choice gets a check mark: with mb_calls_allowed at 1, the second entry
	        // reads its label followed by two spaces and ✓.
	        sheet.addAction(i == current ? choices[i] + "  \u2713" : choices[i], i == 2);
	    }
	    sheet.setEventListener(this);
	    sheet.show();
	}
	private void mbfile() {
	    // Where saved statuses go, and how much they take.
	    File folder = new File(MBHomeSettings.MBPathStatus());
	    new AlertDialog.Builder(getActivity())
	            .setTitle(R.string.mb_storage)
	            .setMessage(folder.getAbsolutePath() + "\n" + MBHomeSettings.MBPathViewO(folder))
	            .setPositiveButton(android.R.string.ok, null)
	            .show();
	}
	@Override
	public void onClick(View p1) {
	    int id = p1.getId();
	    // Stays null for rows handled in place and for unknown ids, so no screen is started for
	    // them.
	    Class<?> screen = null;
	    if (id == R.id.mb_row_general) {
	        screen = MBGeneralSettings.class;
	    } else if (id == R.id.mb_row_home) {
	        screen = MBHomeSettings.class;
	    } else if (id == R.id.mb_row_convo) {
	        screen = MBConvoSettings.class;
	    } else if (id == R.id.mb_row_themes) {
	        screen = MBThemesSettings.class;
	    } else if (id == R.id.mb_row_notify) {
	        screen = MBNotifySettings.class;
	    } else if (id == R.id.mb_row_tips) {
	        screen = MBTipActivity.class;
	    } else if (id == R.id.mb_row_info) {
	        screen = MBInfo.class;
	    } else if (id == R.id.mb_row_calls) {
	        mballcalls();
	    } else if (id == R.id.mb_row_storage) {
	        mbfile();
	    } else if (id == R.id.mb_row_language) {
	        mbOpenLang(getActivity());
	    }
	    if (screen != null) {
	        startActivity(new Intent(getActivity(), screen));
	    }
	}
	public MBSettingsFragment() {
	}
	@Override
	public void onCancelItemClick(MBNewBottom sheet) {
	    // The choice stays as it was.
	}
	@Override
	public void onActionItemClick(MBNewBottom sheet, MBNewBottom.ActionItem actionItem, int pos) {
	    // The sheet position is stored as is, so the order of mb_call_choices decides what each
	    // saved number means.
	    PreferenceManager.getDefaultSharedPreferences(sheet.getContext()).edit().putInt("mb_calls_allowed", pos).apply();
	    sheet.dismiss();
	}
}
