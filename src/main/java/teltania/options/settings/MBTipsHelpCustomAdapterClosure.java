/*
 * Receives one row's translation of a tip. On failure the row keeps its original title and
 * subtitle. On success it shows the translated pair and stores it in the screen's cache, keyed by
 * the original texts, which getView checks before asking for a translation again.
 */
package teltania.options.settings;

import android.widget.TextView;

import teltania.options.translator.MBDoubleTranslator;

class MBTipsHelpCustomAdapterClosure implements MBDoubleTranslator.TranslateListener {
    final MBTipsHelp.CustomAdapter customAdapter;
    final String originalTitle;
    final String originalSubtitle;
    final TextView titleTextView;
    final TextView subtitleTextView;
    MBTipsHelpCustomAdapterClosure(final MBTipsHelp.CustomAdapter adapter,
            final String title, final String subtitle,
            final TextView tv1, final TextView tv2) {
        customAdapter = adapter;
        originalTitle = title;
        originalSubtitle = subtitle;
        titleTextView = tv1;
        subtitleTextView = tv2;
    }

    @Override
    public void onFailure(String paramString) {
        // Untranslated: the original texts stay.
        titleTextView.setText(originalTitle);
        subtitleTextView.setText(originalSubtitle);
    }

    @Override
    public void onSuccess(String paramString1, String paramString2) {
        // Shown, and kept for the next time the row is drawn.
        titleTextView.setText(paramString1);
        subtitleTextView.setText(paramString2);
        // The adapter was built with the MBTipsHelp screen as its context, which is what makes
        // this cast hold.
        java.util.HashMap<String, String> cache = MBTipsHelp.access$100((MBTipsHelp) customAdapter.getContext());
        if (cache != null) {
            cache.put(originalTitle, paramString1);
            cache.put(originalSubtitle, paramString2);
        }
    }
}
