/*
 * Only afterTextChanged acts. After each edit it sets the entry's text direction from the whole
 * text, so an empty entry's caret sits on the side that the app locale reads from.
 */
package X;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Keeps an entry's text direction right: an empty entry follows the app's language, typed text
 * follows its first strongly directional character.
 */
public final class LocaleAwareTextWatcher implements TextWatcher {
    private final EditText entry;
    private final AppConfig appConfig;

    public LocaleAwareTextWatcher(EditText entry, AppConfig appConfig) {
        this.entry = entry;
        this.appConfig = appConfig;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text has no directional character to go by, so the locale decides. An RTL locale
        // gives TEXT_DIRECTION_RTL.
        if (s.length() == 0) {
            boolean rtl = TextUtils.getLayoutDirectionFromLocale(appConfig.getLocale()) == View.LAYOUT_DIRECTION_RTL;
            entry.setTextDirection(rtl ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
        } else {
            // FIRST_STRONG makes the view follow the first strongly directional character, so the
            // direction can change while typing.
            entry.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
        }
    }
}
