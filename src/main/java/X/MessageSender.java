package X;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sends media messages to chats. Stands in for the messaging server's media upload, which can't be
 * had here: each media item is queued in this device's outbox, one entry per send, and nothing leaves it.
 */
public class MessageSender {
    /** One queued media message: the file and the chats it goes to. */
    public static final class OutgoingMedia {
        public final File file;
        public final List<ChatInfo> chats;
        public final String caption;

        OutgoingMedia(File file, List<ChatInfo> chats, String caption) {
            this.file = file;
            this.chats = chats;
            this.caption = caption;
        }
    }

    /**
     * The list is synchronized, so single adds from any thread are atomic. Iterating it still
     * needs a synchronized block on the list itself.
     */
    public final List<OutgoingMedia> outbox = Collections.synchronizedList(new ArrayList<>());

    /**
     * Queues the media file for the given chats; returns the queued message, or null when there is
     * no file to send or no chat to send it to. The other arguments (quoted message, thumbnail,
     * mentions, caption, duration, origin, view-once) are not used by this stand-in except caption.
     */
    @SuppressWarnings("unchecked")
    public Object sendVideo(Object quoted, Object thumbnail, Object mentions, File file, String caption, List chats, int duration, int origin, boolean notify) {
        // The raw List is passed through unchecked, so its elements are read as ChatInfo. Every
        // argument other than file, chats and caption is dropped.
        return queue(file, chats, caption);
    }

    /** Queues the image file for the chats; returns the queued message, or null when there is nothing to send. */
    public Object sendImage(File file, List<ChatInfo> chats) {
        return queue(file, chats, null);
    }

    private Object queue(File file, List<ChatInfo> chats, String caption) {
        // Nothing is queued when the file is missing or is not a regular file (for example, a
        // directory), or when there is no chat. Callers get null in those cases.
        if (file == null || !file.isFile() || chats == null || chats.isEmpty()) {
            return null;
        }
        // The chats are copied, so later changes to the caller's list do not alter the queued
        // entry.
        OutgoingMedia media = new OutgoingMedia(file, new ArrayList<>(chats), caption);
        outbox.add(media);
        return media;
    }

    /** One queued text message: its text, the mentioned users and the message it answers (or null). */
    public static final class OutgoingText {
        public final String text;
        public final List mentions;
        public final MessageRef quoted;
        /**
         * Boxed Long, so flags may be null.
         */
        public final Long flags;

        OutgoingText(String text, List mentions, MessageRef quoted, Long flags) {
            this.text = text;
            this.mentions = mentions;
            this.quoted = quoted;
            this.flags = flags;
        }
    }

    public final List<OutgoingText> textOutbox = Collections.synchronizedList(new ArrayList<>());

    /**
     * Queues a text message (e.g. a comment on the quoted message) in this device's outbox and
     * returns it; the arguments this stand-in has no use for (media, links, origin, options) are
     * not read.
     */
    @SuppressWarnings("unchecked")
    public Object sendMessage(Object media, Object link, MessageRef quoted, Object a, Object b, Object c, Object d,
            Object e, Object f, Long flags, String text, List mentions, Object g, int origin, boolean h,
            boolean i, boolean j) {
        // Mentions are copied, and a null list becomes an empty one, so readers need no null
        // check. Text and quoted are kept as given and may be null.
        OutgoingText message = new OutgoingText(text, mentions == null ? new ArrayList<>() : new ArrayList<>(mentions), quoted, flags);
        textOutbox.add(message);
        return message;
    }

    /** One queued sticker message: the sticker, the chat it goes to, where it was picked from and how many times to send. */
    public static final class OutgoingSticker {
        public final StickerItem sticker;
        public final ContactJid chat;
        public final int origin;
        public final int count;

        OutgoingSticker(StickerItem sticker, ContactJid chat, int origin, int count) {
            this.sticker = sticker;
            this.chat = chat;
            this.origin = origin;
            this.count = count;
        }
    }

    public final List<OutgoingSticker> stickerOutbox = Collections.synchronizedList(new ArrayList<>());

    /** Queues the sticker for the chat (origin: the surface it was sent from); returns the queued message. */
    public Object sendSticker(StickerItem sticker, ContactJid chat, int origin, int count) {
        // Nothing is checked here. The sticker, chat, origin and count are queued exactly as
        // passed.
        OutgoingSticker message = new OutgoingSticker(sticker, chat, origin, count);
        stickerOutbox.add(message);
        return message;
    }

    /** One queued text message to a chat: its text and the surface it was sent from. */
    public static final class OutgoingChatText {
        public final ChatJid chat;
        public final String text;
        public final int origin;

        OutgoingChatText(ChatJid chat, String text, int origin) {
            this.chat = chat;
            this.text = text;
            this.origin = origin;
        }

        @Override
        public String toString() {
            // Renders as "chat: text", using the chat's own toString.
            return chat + ": " + text;
        }
    }

    public final List<OutgoingChatText> chatTextOutbox = Collections.synchronizedList(new ArrayList<>());

    /** Queues {@code text} for {@code chat} (origin: the surface sending it); tells {@code callback}. */
    public Object sendMessage(SendMessageCallback callback, ChatJid chat, String text, int origin, long delayMillis) {
        OutgoingChatText message = new OutgoingChatText(chat, text, origin);
        chatTextOutbox.add(message);
        // The callback runs on the caller's thread only after the message is already in the
        // outbox. If the callback throws, the message stays queued.
        callback.onQueued(message);
        return message;
    }
    /**
     * Queues the GIF (or sticker) message for its chat, with the message's caption; returns the
     * queued message, or null when there is nothing to send. The thumbnail and flags are not kept
     * by this stand-in.
     */
    public Object sendGif(StickerMessage message, byte[] thumbnail, boolean notify, boolean retry) {
        // The list holds at most the one chat of the message. An empty list makes queue return
        // null, and so does a message without media.
        java.util.List<ChatInfo> chats = new ArrayList<>();
        if (message.chatJid != null) {
            chats.add(message.chatJid);
        }
        return queue(message.media == null ? null : message.media.file, chats, message.caption);
    }
}
