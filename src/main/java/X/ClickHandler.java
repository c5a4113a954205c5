package X;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanvedor.community.CommunityNUXActivity;
import com.pelnerio.R;

/**
 * The community onboarding screen's click actions, by the id its call sites give: 18 and 19 open
 * the privacy policy and the example communities pages, 45 continues (the caller goes on to create
 * the community), 46 closes the screen through its logging exit.
 */
public class ClickHandler implements View.OnClickListener, Runnable {
    public final Object owner;
    public final int id;

    public ClickHandler(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        run();
    }

    @Override
    public void run() {
        // Only a CommunityNUXActivity owner works; any other owner throws ClassCastException on
        // the first click.
        CommunityNUXActivity activity = (CommunityNUXActivity) owner;
        switch (id) {
            case 18:
                openPage(activity, R.string.community_nux_privacy_policy_url);
                break;
            case 19:
                openPage(activity, R.string.community_nux_examples_url);
                break;
            case 45:
                // The result is set before finish so that the caller receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            case 46:
                activity.finishWithLogging();
                break;
            default:
                // An unknown id fails on click, not when the handler is built.
                throw new IllegalArgumentException("No click action " + id);
        }
    }

    private static void openPage(Activity activity, int urlRes) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlRes)));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            android.util.Log.w("ClickHandler", "No browser for " + intent.getData());
        }
    }
}
