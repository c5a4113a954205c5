package X;

import android.view.View;

/** The banner of the locked chats folder: its view (once shown) and the state it shows. */
public class BannerHolder {
    public View bannerView;
    /**
     * Starts as the shared NO_BANNER; bannerView stays null until a banner is shown.
     */
    public BannerState state = BannerState.NO_BANNER;
}
