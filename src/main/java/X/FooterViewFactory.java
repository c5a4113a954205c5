package X;

import android.view.View;
import android.widget.ListView;

import com.lanvedor.ptt.language.ui.TranscriptionChooseLanguageActivity;

import kotlin.jvm.functions.Function0;

/** Adds an empty footer under the transcription language list, so its last row clears the screen edge (the lazy behind footerView). */
public final class FooterViewFactory implements Function0<View> {
    private final TranscriptionChooseLanguageActivity activity;

    public FooterViewFactory(TranscriptionChooseLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public View invoke() {
        // Reads the lazy list view; each call adds another footer, so this must run once.
        ListView listView = (ListView) activity.listView.getValue();
        View footer = new View(activity);
        // The platform's app icon size serves as the footer height.
        footer.setMinimumHeight(activity.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size));
        // Added with no data and not selectable, so tapping the empty footer does nothing.
        listView.addFooterView(footer, null, false);
        return footer;
    }
}
