package teltania.options.conversation;

import android.content.DialogInterface;

    class MBReplyActivityClosure3 implements DialogInterface.OnClickListener {
        MBReplyActivity outer;
        int position;

        MBReplyActivityClosure3(MBReplyActivity replyActivity, int i) {
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
        }
    }
