package teltania.options.settings;

import teltania.utils.FileSelector;

/**
 * Receives the path chosen through FileSelector and holds the enclosing listener.
 */
class MBGeneralSettings$3$1 implements FileSelector.OnSelectListener {
    MBGeneralSettings$3$1(MBGeneralSettings$3 outer) {
        this.this$1 = outer;
    }

    @Override
    public native void onSelect(String path);

    MBGeneralSettings$3 this$1;

}
