package X;

import androidx.fragment.app.Fragment;

/**
 * A link's action in a sheet's text, by index over the sheet. 12: the AI info sheet's
 * "private-ai-settings" link opens the private processing settings.
 */
public class LinkClickHandler implements Runnable {
    /** The private processing settings screen. */
    public static final String PRIVATE_PROCESSING_SETTINGS = "com.lanvedor.metaai.summarization.SettingsChatPrivateProcessingActivity";

    public final Fragment owner;
    public final int index;

    public LinkClickHandler(Fragment owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        // Only index 12 has an action. Any other index throws, so an unmapped link fails visibly
        // instead of doing nothing.
        if (index != 12) {
            throw new IllegalStateException("No link action " + index + " for " + owner);
        }
        // Opens the settings screen by its class name through NavigationHandler for the owning
        // fragment.
        new NavigationHandler(owner).openScreen(PRIVATE_PROCESSING_SETTINGS);
    }
}
