package teltania.options.conversation;

import android.view.View;

    class MBReplyActivityClosure2 implements View.OnClickListener {
        MBReplyActivity outer;

        MBReplyActivityClosure2(MBReplyActivity replyActivity) {
        }

        @Override
        public void onClick(View view) {
        }
    }
