package teltania.options.settings;

import teltania.utils.FileSelector;

/**
 * Receives the path chosen through FileSelector and holds the enclosing listener.
 */
class MBGeneralSettings$4$1 implements FileSelector.OnSelectListener {
    MBGeneralSettings$4$1(MBGeneralSettings$4 outer) {
        this.this$1 = outer;
    }

    @Override
    public native void onSelect(String path);

    MBGeneralSettings$4 this$1;

}
