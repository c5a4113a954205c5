package X;

/** An event message: a chat message with an optional cover picture; its responses are Response messages. */
public class EventMessage extends ChatMessage {
    /** The event's cover, once loaded: value is a CoverImageHolder, or null before loading. */
    public static final class CoverImageRef {
        /**
         * Both fields are volatile, so a value set on one thread is seen by other threads without
         * a lock.
         */
        public volatile Object value;
        /** The cover's media (a CoverImageMedia), or null when the event has no cover. */
        public volatile Object media;
    }

    /**
     * Each message gets its own empty ref. EventCoverLoader sets its value once the media has a
     * stored file.
     */
    public final CoverImageRef coverImage = new CoverImageRef();

    public EventMessage(MessageKey key, long timestamp) {
        super(key, timestamp);
    }

    /** Where an event takes place: its name and address, and its coordinates when known. */
    public static final class Location {
        /** A point on the map. */
        public static final class Geo {
            public final double latitude;
            public final double longitude;

            public Geo(double latitude, double longitude) {
                // No range check is done. Latitude and longitude are stored as given.
                this.latitude = latitude;
                this.longitude = longitude;
            }
        }

        public final String name;
        public final String address;
        public final Geo geo;

        /**
         * Any of the three parts may be null. EventMessageFactory.findPlace treats all three null
         * as no place.
         */
        public Location(String name, String address, Geo geo) {
            this.name = name;
            this.address = address;
            this.geo = geo;
        }
    }

    /** One invited guest: the key of their answer (null before they answer) and who they are. */
    public static final class Guest {
        /**
         * A null key means the guest has not answered yet.
         */
        public final MessageKey key;
        public final com.lanvedor.jid.UserJid jid;

        public Guest(MessageKey key, com.lanvedor.jid.UserJid jid) {
            this.key = key;
            this.jid = jid;
        }
    }

    /** The event's start time, in milliseconds. */
    public long editTime;
    public String title;
    /** The event's description. */
    public String text;
    public boolean isRsvpEnabled;
    public Location location;
    public boolean isEdited;
    public boolean isCancelled;
    /** When this copy of the event was last edited (the clock's time at the edit), or 0. */
    public long lastEditTimestamp;
    public final java.util.List<Guest> guestList = new java.util.ArrayList<>();

    /** The invited guests. */
    public java.util.List<Guest> guests() {
        // This returns the live list, not a copy, so changes made through it show on the message.
        return guestList;
    }

    public MessageKey getMessageKey() {
        return key;
    }
}
