package teltania.options.home.mbchangelog;

import android.app.Activity;

import teltania.options.translator.MBTranslator;

class MBGetchanges$1 implements MBTranslator.TranslateListener {
    /**
     * Keeps the caller's StringBuilder itself rather than a copy, so an append made by either side
     * is seen by both.
     */
    MBGetchanges$1(Activity activity, StringBuilder stringBuilder, boolean isForViewChanges) {
        this.val$activity = activity;
        this.val$stringBuilder = stringBuilder;
        this.val$isForViewChanges = isForViewChanges;
    }

    @Override // teltania.options.translator.MBTranslator.TranslateListener
    public native void onSuccess(String translatedText);

    /**
     * The failure arrives as a String, not as a Throwable.
     */
    @Override // teltania.options.translator.MBTranslator.TranslateListener
    public native void onFailure(String exception);

    boolean val$isForViewChanges;
    Activity val$activity;
    StringBuilder val$stringBuilder;
}
