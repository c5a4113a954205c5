/*
 * Runnable posted by MBHomeSettings.mbhideitemnav; when it runs after layout, it applies the
 * hide-text and hide-icon settings to the tab bar preview.
 */
package teltania.options.settings;

public final /* synthetic */ class MBHomeSettings$$ExternalSyntheticLambda0 implements Runnable {
    public /* synthetic */ MBHomeSettings f$0;

    public /* synthetic */ MBHomeSettings$$ExternalSyntheticLambda0(MBHomeSettings mBHomeSettings) {
        this.f$0 = mBHomeSettings;
    }

    @Override // java.lang.Runnable
    public final void run() {
        f$0._lambda$mbhideitemnav$0$teltania_options_settings_MBHomeSettings();
    }
}
