/*
 * Finds the activities that accept an ACTION_SEND of plain text, once per view model, skipping
 * entries without activity info and those belonging to this app. It publishes them sorted by label
 * through items. A tapped target is published through selectedTarget for the screen to act on.
 */
package X;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;
import java.util.List;

/** The share sheet's targets (the apps that take shared text, by label) and the one picked. */
public class ShareViewModel extends AndroidViewModel {
    public final MutableLiveData<List<ShareTarget>> items = new MutableLiveData<>();
    public final MutableLiveData<ShareTarget> selectedTarget = new MutableLiveData<>();

    public ShareViewModel(Application application) {
        super(application);
    }

    /** Loads the targets, once. */
    public void init() {
        // A non-null list means init has already run, so repeated calls skip the package query. An
        // empty result still counts as loaded.
        if (items.getValue() != null) {
            return;
        }
        PackageManager packageManager = getApplication().getPackageManager();
        List<ShareTarget> targets = new ArrayList<>();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        for (ResolveInfo info : packageManager.queryIntentActivities(send, 0)) {
            // Activities in this app's own package are skipped, so the list never offers this app
            // as a target.
            if (info.activityInfo == null || getApplication().getPackageName().equals(info.activityInfo.packageName)) {
                continue;
            }
            targets.add(new ShareTarget(info.loadLabel(packageManager),
                    new ComponentName(info.activityInfo.packageName, info.activityInfo.name)));
        }
        // Labels are compared without regard to case, so "maps" sorts before "Notes".
        targets.sort((a, b) -> a.label.toString().compareToIgnoreCase(b.label.toString()));
        items.setValue(targets);
    }

    public void onTargetSelected(ShareTarget target) {
        selectedTarget.setValue(target);
    }
}
