/*
 * Runnable that holds what the shortcut dialog's preview needs: the three colour bars, the two
 * radio buttons, the one-element colour holders, the source drawable and the preview view. Each
 * run passes them to MBGeneralSettings$2's preview-update method. One instance is shared by every
 * seek bar listener and by the radio group listener, so each of them recomputes the colour from
 * the current bar positions.
 */
package teltania.options.settings;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;

public final /* synthetic */ class MBGeneralSettings$2$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ MBGeneralSettings$2 f$0;
    public final /* synthetic */ SeekBar f$1;
    public final /* synthetic */ SeekBar f$2;
    public final /* synthetic */ SeekBar f$3;
    public final /* synthetic */ RadioButton f$4;
    public final /* synthetic */ int[] f$5;
    public final /* synthetic */ Drawable f$6;
    public final /* synthetic */ ImageView f$7;
    public final /* synthetic */ int[] f$8;
    public final /* synthetic */ RadioButton f$9;

    public /* synthetic */ MBGeneralSettings$2$$ExternalSyntheticLambda0(MBGeneralSettings$2 clickListener, SeekBar seekBar, SeekBar seekBar2, SeekBar seekBar3, RadioButton radioButton, int[] iArr, Drawable drawable, ImageView imageView, int[] iArr2, RadioButton radioButton2) {
        this.f$0 = clickListener;
        this.f$1 = seekBar;
        this.f$2 = seekBar2;
        this.f$3 = seekBar3;
        this.f$4 = radioButton;
        this.f$5 = iArr;
        this.f$6 = drawable;
        this.f$7 = imageView;
        this.f$8 = iArr2;
        this.f$9 = radioButton2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Arguments go in the order that method expects: the red, green and blue bars come first.
        this.f$0._lambda$onClick$0$teltania_options_settings_MBGeneralSettings$2(f$1, f$2, f$3, f$4, f$5, f$6, f$7, f$8, f$9);
    }
}
