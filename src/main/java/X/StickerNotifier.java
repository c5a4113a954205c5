package X;

import android.util.Log;

/** Shows the sticker screens' notices (e.g. 5: the avatar editor is opening), keeping the last one. */
public class StickerNotifier {
    public Object lastSubject;
    /**
     * -1 until the first notice is shown.
     */
    public int lastNotice = -1;

    public void showNotice(Object subject, int notice) {
        lastSubject = subject;
        lastNotice = notice;
        // The subject is only named in the log when there is one.
        Log.i("StickerNotifier", "notice " + notice + (subject == null ? "" : " for " + subject));
    }
}
