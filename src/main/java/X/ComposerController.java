package X;

import com.lanvedor.mediacomposer.doodle.titlebar.TitleBarView;

/** Drives a composer page's title bar. */
public final class ComposerController {
    public final TitleBarView titleBarView;

    /**
     * Stores the title bar as given; nothing here reads or changes it.
     */
    public ComposerController(TitleBarView titleBarView) {
        this.titleBarView = titleBarView;
    }
}
