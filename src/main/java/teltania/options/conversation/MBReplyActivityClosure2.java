/*
 * Listener for the Add button: each click runs the activity's saveSuggestion through a static
 * access method, which saves the typed pair or does nothing if either field is blank.
 */
package teltania.options.conversation;

import android.view.View;

    class MBReplyActivityClosure2 implements View.OnClickListener {
        MBReplyActivity outer;

        MBReplyActivityClosure2(MBReplyActivity replyActivity) {
            this.outer = replyActivity;
        }

        @Override
        public void onClick(View view) {
            // Add: saves the typed keyword and reply.
            MBReplyActivity.access$000(outer);
        }
    }
