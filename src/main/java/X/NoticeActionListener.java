package X;

import android.view.View;

/** The action button of a notice: pressing it dismisses the notice. */
public class NoticeActionListener implements View.OnClickListener {
    public final Notice notice;
    public final int kind;

    public NoticeActionListener(Notice notice, int kind) {
        this.notice = notice;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // State 3 is the only one Notice acts on: it dismisses the snackbar.
        notice.setState(3);
    }
}
