package X;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Shows the banner state it is given in the locked chats folder (no banner hides it). */
public class LockedBannerCallback {
    public final Fragment fragment;

    public LockedBannerCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    public void invoke(BannerState state) {
        BannerHolder holder = (BannerHolder) ApplicationComponent.current().resolve(BannerHolder.class);
        // The state is stored whether or not a view exists. Visibility changes only when one does.
        holder.state = state;
        if (holder.bannerView != null) {
            // Null counts as no banner, the same as NO_BANNER.
            holder.bannerView.setVisibility(state == null || state.equals(BannerState.NO_BANNER) ? View.GONE : View.VISIBLE);
        }
    }
}
