package X;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.WaImageView;
import com.lanvedor.conversation.conversationrow.ConversationRowEventFillActionButtonClosure3;
import com.lanvedor.conversation.conversationrow.ConversationRowEventFillCoverImageClosure2;
import com.lanvedor.conversation.conversationrow.ConversationRowEventFillResponsesSectionClosure;
import com.lanvedor.jid.UserJid;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A conversation row showing an event message: its cover picture, the faces and count of those
 * going, and, on the user's own events in a group, the action button.
 */
public class ConversationRowEvent extends ConversationRow {
    /** Looks contacts up for the row. */
    public static final class ContactManager {
        public final ContactCache contacts;

        public ContactManager(ContactCache contacts) {
            this.contacts = contacts;
        }

        public ContactRow getContactRow(Jid jid) {
            return contacts.getContact(jid);
        }
    }

    /** Whether the action button of the user's own event shows: only in a group chat. */
    public static final class GroupChatUtils {
        public boolean shouldShow(ContactRow contact, ContactJid chatJid) {
            // A known contact decides by its own group flag. Only without one does the chat jid's
            // type decide.
            return contact != null ? contact.isGroup() : chatJid instanceof GroupJid;
        }
    }

    /** The covers already loaded, by event id, so that a row bound again reuses them. */
    public static final class CoverImageCache {
        public final Map<String, Object> covers = new ConcurrentHashMap<>();

        public void put(EventMessage.CoverImageRef ref) {
            // Refs with no value are skipped, which matters because ConcurrentHashMap rejects null
            // values.
            if (ref.value != null) {
                // Keyed by the ref's hash code as text, so two refs with equal hash codes share
                // one entry and the later one wins.
                covers.put(String.valueOf(ref.hashCode()), ref.value);
            }
        }
    }

    /** The cover's place in the row: hidden, or showing the cover picture. */
    public static final class CoverImageStub {
        private final ImageView view;

        CoverImageStub(ImageView view) {
            this.view = view;
        }

        public ImageView getView() {
            // Getting the view also makes it visible, so call getView only when a cover will
            // really be shown.
            view.setVisibility(View.VISIBLE);
            return view;
        }

        public void setVisibility(int visibility) {
            view.setVisibility(visibility);
        }
    }

    /** Decodes a picture file into an image view, which the click listener then handles. */
    public static final class ImageLoader {
        public void load(ImageView view, View.OnClickListener listener, String path) {
            // A null path or an undecodable file gives a null bitmap, which clears any picture the
            // view showed before.
            Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
            view.setImageBitmap(bitmap);
            // The listener is set even when nothing was decoded.
            view.setOnClickListener(listener);
        }
    }

    /** The faces of the first three who go. */
    public static final class FaceViews {
        public final WaImageView[] faces;

        FaceViews(WaImageView[] faces) {
            this.faces = faces;
        }

        public WaImageView getFaceView(int index) {
            // Out-of-range indexes give null instead of throwing, so callers must check for null.
            return index >= 0 && index < faces.length ? faces[index] : null;
        }
    }

    /**
     * The photo of a group's participant: the name of their photo file (photos are kept under the
     * app's files, one per jid), or null when the group does not list them.
     */
    public static final class GroupHelper {
        public String getParticipantPhoto(GroupParticipants participants, ContactRow contact, boolean small) {
            // A null participants list lets any contact with a jid through. Only a given list can
            // exclude someone.
            if (contact.jid == null || (participants != null && !participants.isMember(contact.jid))) {
                return null;
            }
            // Only builds the name. Whether the file exists is checked in PhotoLoader.
            return "photos/" + contact.jid.getRawString() + ".jpg";
        }
    }

    /** Shows a contact's photo file in a face, or tells the callback when there is none. */
    public static final class PhotoLoader {
        public void load(ImageView face, String photoName, ContactPhotoCallback callback, ContactRow contact,
                boolean animate, boolean round) {
            // Photo names are relative to the app's files directory.
            java.io.File file = photoName == null ? null : new java.io.File(face.getContext().getFilesDir(), photoName);
            // A missing file and an undecodable one both end in onMissing.
            Bitmap bitmap = file != null && file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
            if (bitmap != null) {
                face.setImageBitmap(bitmap);
            } else {
                // The callback gets the face so that it can fill that face itself.
                callback.onMissing(face);
            }
        }
    }

    public final ContactManager contactManager;
    public final MeManager meManager;
    public final GroupChatUtils groupChatUtils = new GroupChatUtils();
    public final CoverImageCache coverImageCache = new CoverImageCache();
    public final ImageLoader imageLoader = new ImageLoader();
    public final PhotoLoader photoLoader = new PhotoLoader();
    public final GroupHelper groupHelper = new GroupHelper();
    public final CoverImageStub coverImageStub;
    public final FaceViews faceViews;
    public final View responsesEmptyView;
    public final TextView responsesCountView;
    public final TextView actionButton;

    public ConversationRowEvent(Context context, ContactCache contacts, MeManager meManager) {
        super(context);
        this.contactManager = new ContactManager(contacts);
        this.meManager = meManager;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cover.setVisibility(View.GONE);
        content.addView(cover);
        LinearLayout faces = new LinearLayout(context);
        // Three faces, so getFaceView answers only for indexes 0 to 2.
        WaImageView[] faceViewArray = new WaImageView[3];
        for (int i = 0; i < faceViewArray.length; i++) {
            faceViewArray[i] = new WaImageView(context);
            faceViewArray[i].setVisibility(View.GONE);
            faces.addView(faceViewArray[i]);
        }
        content.addView(faces);
        responsesCountView = new TextView(context);
        content.addView(responsesCountView);
        actionButton = new TextView(context);
        // Hidden until handleGroupChat shows it.
        actionButton.setVisibility(View.GONE);
        content.addView(actionButton);
        addView(content);
        coverImageStub = new CoverImageStub(cover);
        faceViews = new FaceViews(faceViewArray);
        // The faces' row doubles as the empty-responses view, so changing the visibility of one
        // changes the other.
        responsesEmptyView = faces;
    }

    public GroupChatUtils getGroupChatUtils() {
        return groupChatUtils;
    }

    public CoroutineDispatcher getMainDispatcher() {
        return MainDispatchers.dispatcher;
    }

    /** Shows the action button on the user's own event (after the group check passed). */
    public static void handleGroupChat(Object unused, ConversationRowEvent row, boolean fromMe) {
        // With fromMe false the button is hidden even though the group check passed.
        row.actionButton.setVisibility(fromMe ? View.VISIBLE : View.GONE);
    }

    /**
     * Binds the row to the event: its action button, cover and responses are worked out off the
     * main thread and shown on it.
     */
    public void fill(EventMessage event, GroupParticipants participants, List<ResponseMessage> facePile) {
        // A new scope per fill, not tied to the view, so a later fill does not cancel these jobs.
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault());
        Preconditions2.launch(new ConversationRowEventFillActionButtonClosure3(this, event, null), scope);
        Preconditions2.launch(new ConversationRowEventFillCoverImageClosure2(this, event, null), scope);
        // The three jobs run in parallel and may finish in any order.
        Preconditions2.launch(new ConversationRowEventFillResponsesSectionClosure(participants, this, event, facePile, null), scope);
    }
}
