package teltania.options.settings;

import teltania.utils.FileSelector;

/**
 * A second selection callback, kept separate from MBGeneralSettings$3$1.
 */
class MBGeneralSettings$3$2 implements FileSelector.OnSelectListener {
    MBGeneralSettings$3$2(MBGeneralSettings$3 outer) {
        this.this$1 = outer;
    }

    @Override
    public native void onSelect(String path);

    MBGeneralSettings$3 this$1;

}
