package app.payments.transactiondetails;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Shows contacts' avatars: the photo kept for the contact's address, or the default avatar. */
public class AvatarLoader {
    /** The photos by address. */
    public final Map<String, Bitmap> photos = new ConcurrentHashMap<>();
    public final LoadRequests loadRequests = new LoadRequests();

    /** The requests not yet done. */
    public static final class LoadRequests {
        public final List<AvatarCallback> callbacks = new CopyOnWriteArrayList<>();
    }

    /** Shows contact's avatar in view (round or square) and tells callback. */
    public void load(Contact contact, ImageView view, boolean round, AvatarCallback callback) {
        // A contact with no address gets no lookup and shows the default avatar.
        Bitmap photo = contact.jid != null ? photos.get(contact.jid.getRawString()) : null;
        if (photo != null) {
            view.setImageBitmap(photo);
        } else {
            view.setImageResource(android.R.drawable.ic_menu_myplaces);
        }
        // The callback hears of every load, found or not, before load returns; a null bitmap means
        // the default avatar was shown.
        callback.onLoaded(view, photo);
    }
}
