/*
 * Seek-bar listener that reruns the shared preview update on every progress change, whether the
 * user or code made it; the start and stop of touch tracking do nothing.
 */
package teltania.options.settings;

import android.widget.SeekBar;

class MBGeneralSettings$2$1 implements SeekBar.OnSeekBarChangeListener {
    MBGeneralSettings$2$1(MBGeneralSettings$2 outer, Runnable runnable) {
        this.this$1 = outer;
        this.val$updateColorPreview = runnable;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        val$updateColorPreview.run();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    Runnable val$updateColorPreview;
    MBGeneralSettings$2 this$1;
}
