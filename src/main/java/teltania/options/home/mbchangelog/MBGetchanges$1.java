/*
 * Translation callback that shows the changelog in an alert dialog titled MBGetchanges.nameV, then
 * marks this version's changes as seen under MBGetchanges.mbKeyD. When translation fails, the
 * untranslated text goes through the same path, so the dialog still appears. MBGetchanges calls
 * onSuccess directly when the language is English.
 */
package teltania.options.home.mbchangelog;

import android.preference.PreferenceManager;
import android.app.AlertDialog;
import android.app.Activity;

import teltania.options.translator.MBTranslator;

class MBGetchanges$1 implements MBTranslator.TranslateListener {
    MBGetchanges$1(Activity activity, StringBuilder stringBuilder, boolean isForViewChanges) {
        this.val$activity = activity;
        this.val$stringBuilder = stringBuilder;
        this.val$isForViewChanges = isForViewChanges;
    }

    @Override // teltania.options.translator.MBTranslator.TranslateListener
    public void onSuccess(String translatedText) {
        // A finishing activity cannot host a dialog, so nothing is shown and the seen flag stays
        // unset, which lets the changes appear next time.
        if (val$activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(val$activity)
                .setTitle(MBGetchanges.nameV)
                .setMessage(translatedText)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        // Seen for this version.
        PreferenceManager.getDefaultSharedPreferences(val$activity).edit().putBoolean(MBGetchanges.mbKeyD, true).apply();
    }

    @Override // teltania.options.translator.MBTranslator.TranslateListener
    public void onFailure(String exception) {
        // No translation: the changes in English.
        onSuccess(val$stringBuilder.toString());
    }

    boolean val$isForViewChanges;
    Activity val$activity;
    StringBuilder val$stringBuilder;
}
