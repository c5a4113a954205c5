package X;

import android.text.SpannedString;

import java.util.List;

/** A snapshot of the caption: its styled and plain text, the mentioned users and the selection. */
public final class CaptionData {
    public final SpannedString text;
    public final String plainText;
    public final List<?> mentions;
    public final int selectionStart;
    public final int selectionEnd;

    /**
     * plainText is stored beside text, not derived from it, so callers keep the two in step. No
     * check here keeps the selection inside the text.
     */
    public CaptionData(SpannedString text, String plainText, List<?> mentions, int selectionStart, int selectionEnd) {
        this.text = text;
        this.plainText = plainText;
        this.mentions = mentions;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }
}
