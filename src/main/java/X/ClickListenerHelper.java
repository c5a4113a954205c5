/*
 * Binds one button of the comment actions sheet to an action chosen by number at bind time. The
 * switch runs on each click, so a bad number fails only when the button is tapped. Delete and copy
 * both call the sheet's A26 after their work. Report leaves the sheet open and only shows a
 * confirm dialog.
 */
package X;

import android.content.ClipData;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanvedor.conversation.comments.CommentActionsBottomSheet;
import com.pelnerio.R;

/** The comment actions sheet's buttons: 18 deletes the comment, 19 asks to report it, 20 copies its text. */
public final class ClickListenerHelper {
    private ClickListenerHelper() {
    }

    /** Makes a click on view run the sheet's action. */
    public static void A00(View view, CommentActionsBottomSheet sheet, int action) {
        view.setOnClickListener(v -> {
            switch (action) {
                case 18:
                    sheet.A06.deleteComment(sheet.A0P);
                    sheet.A26();
                    break;
                case 19:
                    // The answer goes to the host's listener for "report_dialog_action_request".
                    new AlertDialog.Builder(sheet.requireActivity())
                            .setMessage(R.string.comment_actions_report_confirm)
                            .setPositiveButton(R.string.comment_actions_report, (dialog, which) -> sheet.requireActivity()
                                    .getSupportFragmentManager().setFragmentResult("report_dialog_action_request", new Bundle()))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                    break;
                case 20:
                    // A comment with no text copies nothing, but A26 is still called below.
                    if (sheet.A0P.text != null) {
                        sheet.A0B.getClipboardManager().setPrimaryClip(ClipData.newPlainText(null, sheet.A0P.text));
                    }
                    sheet.A26();
                    break;
                default:
                    // This is thrown inside the click lambda, so a wrong number passed to A00
                    // surfaces at the first tap, not when binding.
                    throw new IllegalArgumentException("Unknown comment action " + action);
            }
        });
    }
}
