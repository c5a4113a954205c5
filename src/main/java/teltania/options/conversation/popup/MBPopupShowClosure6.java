/*
 * A Runnable with fields for user text, an activity and a progress dialog; the constructor stores
 * none of them, and run does nothing.
 */
package teltania.options.conversation.popup;

import android.app.Activity;
import android.app.ProgressDialog;

    class MBPopupShowClosure6 implements Runnable {
        String userText;
        Activity activity;
        ProgressDialog dialog;

        MBPopupShowClosure6(String str, Activity pActivity, ProgressDialog pDialog) {
        }

        @Override
        public void run() {
        }
    }
