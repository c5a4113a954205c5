package X;

import android.graphics.Bitmap;

/** The search's prompt, with the avatar tab's icon (A00, null when none): the tab (A01) it searches, the text typed (A02) and whether the field has the focus (A03). */
public final class PromptParams extends SearchUiState {
    public final Bitmap A00;
    public final TrayTab A01;
    public final String A02;
    public final boolean A03;

    /**
     * Stored as given. A null prompt or tab is not checked here.
     */
    public PromptParams(Bitmap avatarIcon, TrayTab tab, String prompt, boolean focused) {
        this.A00 = avatarIcon;
        this.A01 = tab;
        this.A02 = prompt;
        this.A03 = focused;
    }
}
