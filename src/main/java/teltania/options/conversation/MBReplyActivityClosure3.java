/*
 * The OK listener of the remove dialog, holding the list position captured when the row was
 * tapped. On a click it removes that entry from the activity's list, rewrites the stored list and
 * redraws. The position is fixed when the dialog is created, and the i argument is ignored.
 */
package teltania.options.conversation;

import android.content.DialogInterface;

    class MBReplyActivityClosure3 implements DialogInterface.OnClickListener {
        MBReplyActivity outer;
        int position;

        MBReplyActivityClosure3(MBReplyActivity replyActivity, int i) {
            this.outer = replyActivity;
            this.position = i;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // Remove: the reply goes from the list and from the saved list.
            MBReplyActivity.access$100(outer).remove(position);
            MBReplyActivity.access$300(outer);
            MBReplyActivity.access$200(outer).notifyDataSetChanged();
        }
    }
