package X;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.lanvedor.conversation.comments.CommentActionsBottomSheet;

/** A fragment result for the comment actions sheet: action 5, the report dialog confirmed, reports the comment. */
public final class CommentFragmentResultListener implements FragmentResultListener {
    public final CommentActionsBottomSheet sheet;
    public final int action;

    public CommentFragmentResultListener(CommentActionsBottomSheet sheet, int action) {
        this.sheet = sheet;
        this.action = action;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // Other actions ignore the result, and the request key and the bundle are never read.
        if (action == 5) {
            sheet.A0K.reportComment(sheet.A0P);
            // A26 is called only after reportComment has returned.
            sheet.A26();
        }
    }
}
