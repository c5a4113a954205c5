package teltania.options.settings;

import teltania.utils.FileSelector;

/**
 * A second selection callback, kept separate from MBGeneralSettings$4$1.
 */
class MBGeneralSettings$4$2 implements FileSelector.OnSelectListener {
    MBGeneralSettings$4$2(MBGeneralSettings$4 outer) {
        this.this$1 = outer;
    }

    @Override
    public native void onSelect(String path);

    MBGeneralSettings$4 this$1;

}
