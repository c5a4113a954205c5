/*
 * Sums the media byte size of a list of messages off the main thread and writes the formatted
 * total into a TextView. The view is held weakly, and its tag is compared with the item list
 * afterwards. The text is set only if the view still exists and still carries an equal list.
 */
package app.payments.transactiondetails;

import android.os.AsyncTask;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.List;

public class SizeLoaderTask extends AsyncTask {
    public final ChatMediaCache chat;
    public final List<CaptionMessage> items;
    public final LocaleStrings strings;
    public final WeakReference<TextView> viewRef;

    public SizeLoaderTask(ChatMediaCache chat, LocaleStrings strings, TextView textView, List<CaptionMessage> items) {
        super();
        this.chat = chat;
        this.strings = strings;
        this.items = items;
        this.viewRef = new WeakReference(textView);
    }

    @Override  // android.os.AsyncTask
    public Object doInBackground(Object[] params) {
        ChatMediaCache chat = this.chat;
        long totalBytes = 0L;
        for (CaptionMessage captionMessage : this.items) {
            StatusMediaInfo mediaInfo = captionMessage.mediaInfo;
            // Each item must carry media info; an empty list gives a total of 0.
            Assertions.checkNotNull(mediaInfo);
            totalBytes += MessageUtils.getMediaBytes(chat, mediaInfo, captionMessage.fileSize, false);
        }
        return Long.valueOf(totalBytes);
    }

    @Override  // android.os.AsyncTask
    public void onPostExecute(Object result) {
        Long size = (Long) result;
        TextView textView = this.viewRef.get();
        Object tag = textView != null ? textView.getTag() : null;
        List list = tag instanceof List ? (List) tag : null;
        // Only update if the view still shows the same items
        if (this.items.equals(list)) {
            textView.setText(MessageUtils.formatSize(this.strings, size.longValue()));
        }
    }
}
