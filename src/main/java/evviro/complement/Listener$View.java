package evviro.complement;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import evviro.WaResources;
import evviro.settings.SocialActivity;
import evviro.settings.UpdateActivity;
import teltania.options.settings.MBGeneralSettings;
import teltania.options.settings.MBHomeSettings;
import teltania.options.settings.MBSettingsFragment;

/**
 * The one click listener of the mod's evviro screens; the flag says which row was tapped: 1 to 5
 * the settings' sections, 15 to 20 the links of the update and social screens.
 */
public class Listener$View implements View.OnClickListener {
    private final Activity activity;
    private final int flag;

    public Listener$View(Activity activity, int flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onClick(View view) {
        // The flag is fixed when the listener is made, so one instance always opens the same
        // target.
        switch (flag) {
            case 1:
                // Privacy: the mod's services (hide online, typing, ticks, anti-delete).
                MBSettingsFragment.showServiceControlDialog(activity);
                break;
            case 2:
                // Flags 2 to 5 open screens in the current task, started from the tapped screen.
                activity.startActivity(new Intent(activity, MBGeneralSettings.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, MBHomeSettings.class));
                break;
            case 4:
                activity.startActivity(new Intent(activity, UpdateActivity.class));
                break;
            case 5:
                activity.startActivity(new Intent(activity, SocialActivity.class));
                break;
            // Flags 15 to 20 read their address from a named string resource, so a link can change
            // without changing code.
            case 15:
                openLink("walitex_link_tg_channel");
                break;
            case 16:
                openLink("walitex_link_tg_group");
                break;
            case 17:
                openLink("walitex_link_web_site");
                break;
            case 18:
                openLink("walitex_link_tg");
                break;
            case 19:
                openLink("walitex_link_ig");
                break;
            case 20:
                openLink("walitex_link_tw");
                break;
            // Flags 6 to 14 and any others do nothing.
            default:
                break;
        }
    }

    /** Opens the address held by the string resource of that name. */
    private void openLink(String name) {
        // A missing resource name makes this throw, because the lookup gives id 0.
        String link = WaResources.getResString(activity, name, "string");
        // With no app able to view the address, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
