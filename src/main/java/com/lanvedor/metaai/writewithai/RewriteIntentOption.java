package com.lanvedor.metaai.writewithai;

/** A way to rewrite the message (shorter, friendlier, …), shown as a chip: its label and whether it is picked. */
public final class RewriteIntentOption {
    /**
     * A string resource id; selectIntent also matches options by it.
     */
    public final int labelRes;
    public final boolean isSelected;

    public RewriteIntentOption(int labelRes, boolean isSelected) {
        this.labelRes = labelRes;
        this.isSelected = isSelected;
    }
}
