package X;

/** Builds event messages for a chat, and finds the place an event names. */
public class EventMessageFactory {

    /** The event's place, or null when it names none (no name, address or coordinates). */
    public EventMessage.Location findPlace(EventMessage message) {
        EventMessage.Location location = message.location;
        // A location with every part null counts as no place, the same as no location at all.
        if (location == null || (location.name == null && location.address == null && location.geo == null)) {
            return null;
        }
        return location;
    }

    /**
     * A new event message under key (which keeps an edited or cancelled event in its place), sent
     * at timestamp and last edited at editTimestamp; the location is set when any part of it is given.
     */
    public static EventMessage build(EventMessageFactory factory, ChatInfo chat, Double latitude, Double longitude,
            long startTime, String title, String description, String locationName, String locationAddress,
            MessageKey key, long timestamp, long editTimestamp, boolean rsvpEnabled, boolean cancelled, boolean edited) {
        // timestamp is when the message is sent. startTime becomes the event's own time in
        // editTime.
        EventMessage message = new EventMessage(key, timestamp);
        message.editTime = startTime;
        message.title = title;
        message.text = description;
        // Coordinates need both parts, so one alone is dropped. For example, latitude 48.1 with a
        // null longitude gives no geo.
        EventMessage.Location.Geo geo = latitude != null && longitude != null
                ? new EventMessage.Location.Geo(latitude, longitude) : null;
        // When name, address and geo are all null, location stays null rather than holding an
        // empty Location.
        if (locationName != null || locationAddress != null || geo != null) {
            message.location = new EventMessage.Location(locationName, locationAddress, geo);
        }
        message.lastEditTimestamp = editTimestamp;
        message.isRsvpEnabled = rsvpEnabled;
        message.isCancelled = cancelled;
        message.isEdited = edited;
        return message;
    }
}
