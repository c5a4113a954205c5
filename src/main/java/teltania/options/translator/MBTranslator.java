package teltania.options.translator;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import teltania.ho.AppInitProvider;

/**
 * Translates the mod's texts into the user's language through the translation server (setting
 * mb_translate_url, this machine by default); the answer arrives on the main thread.
 */
public class MBTranslator {

    /** The translated text, or why there is none. */
    public interface TranslateListener {
        void onSuccess(String translatedText);

        void onFailure(String exception);
    }

    /** The server's address. */
    public static String serverUrl() {
        // The saved setting wins. With no preferences or no saved value, the local default is
        // used.
        String saved = AppInitProvider.mb_rs == null ? null : AppInitProvider.mb_rs.getString("mb_translate_url", null);
        return saved != null ? saved : "http://127.0.0.1:8643/translate";
    }

    /** Translates {@code text} into {@code targetLanguage} in the background. */
    public static void translate(String text, String targetLanguage, TranslateListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String result = translateNow(text, targetLanguage);
                main.post(() -> listener.onSuccess(result));
            } catch (Exception e) {
                main.post(() -> listener.onFailure(String.valueOf(e.getMessage())));
            }
        }, "translate").start();
    }

    /** One request: GET ?q=TEXT&tl=LANG, answered with {"text": "..."}. */
    static String translateNow(String text, String targetLanguage) throws Exception {
        // Both values are encoded as UTF-8 form data, so "hi there" is sent as q=hi+there.
        URL url = new URL(serverUrl() + "?q=" + URLEncoder.encode(text, "UTF-8") + "&tl=" + URLEncoder.encode(targetLanguage, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Ten-second limits for connect and read. A timeout throws and ends in onFailure.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        // getInputStream throws for HTTP error statuses, which also end in onFailure.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which stops the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // A reply without a "text" string throws JSONException.
            return new JSONObject(out.toString("UTF-8")).getString("text");
        } finally {
            // Runs whether the read succeeded or threw.
            connection.disconnect();
        }
    }
}
