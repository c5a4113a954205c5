/*
 * A text-to-speech init callback whose constructor leaves outer null and whose onInit ignores the
 * status.
 */
package teltania.options.conversation.popup;

import android.speech.tts.TextToSpeech;

    class MBPopupShowClosure2 implements TextToSpeech.OnInitListener {
        MBPopupShow outer;

        MBPopupShowClosure2(MBPopupShow mBPopupShow) {
        }

        @Override
        public void onInit(int status) {
        }
    }
