package teltania.options.translator;

import android.os.Handler;
import android.os.Looper;

/** Translates a pair of texts (a title and its subtitle) in one go, through {@link MBTranslator}'s server. */
public class MBDoubleTranslator {

    /** Both translations, or why there are none. */
    public interface TranslateListener {
        void onSuccess(String first, String second);

        void onFailure(String error);
    }

    /** Translates both texts into {@code targetLanguage} in the background. */
    public static void translate(String first, String second, String targetLanguage, TranslateListener listener) {
        // Both outcomes are posted to the main thread, whatever thread called this.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // The requests run one after the other. If either fails, only onFailure is called.
                String a = MBTranslator.translateNow(first, targetLanguage);
                String b = MBTranslator.translateNow(second, targetLanguage);
                main.post(() -> listener.onSuccess(a, b));
            } catch (Exception e) {
                // String.valueOf turns a null message into the text "null".
                main.post(() -> listener.onFailure(String.valueOf(e.getMessage())));
            }
        }, "translate").start();
    }
}
