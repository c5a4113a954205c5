/*
 * A Runnable with fields for a count, a message, an edit text, a send button, a handler and a
 * delay. The constructor assigns none of them and run has an empty body, so every field keeps its
 * default of 0 or null.
 */
package teltania.options.conversation;

import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageButton;

    class MBConvoStylesClosure3 implements Runnable {
        int count;
        String message;
        EditText editText;
        ImageButton sendButton;
        Handler handler;
        long delayMillis;
        private int remaining;

        MBConvoStylesClosure3 (int pCount, String pMessage, EditText pEditText, ImageButton pSendButton, Handler pHandler, long pDelayMillis){
        }

        @Override
        public void run() {
        }
    }
