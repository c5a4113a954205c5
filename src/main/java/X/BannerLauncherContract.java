package X;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.activity.result.contract.ActivityResultContract;

/** Starts the screen a locked chats banner leads to (the intent it is given); the result is whether it went through. */
public class BannerLauncherContract extends ActivityResultContract<Object, Boolean> {
    public final Resources resources;
    public final Object holder;
    public final Object ownerProvider;

    public BannerLauncherContract(Resources resources, Object holder, Object ownerProvider, int variant) {
        this.resources = resources;
        this.holder = holder;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // Input that is not an Intent becomes an empty Intent, with nothing of the input carried
        // over.
        return input instanceof Intent ? (Intent) input : new Intent();
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // Only RESULT_OK counts as success; RESULT_CANCELED or any other code gives false. The
        // returned intent is not read.
        return resultCode == Activity.RESULT_OK;
    }
}
