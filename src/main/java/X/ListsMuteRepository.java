package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The mute end time of each chat list: 0 not muted, -1 muted with no end, else the end in ms. */
public class ListsMuteRepository {
    /**
     * ConcurrentHashMap rejects null, so listItem must never be null.
     */
    private final Map<Object, Long> muteEndTimes = new ConcurrentHashMap<>();

    /** Mutes the list until endTime (-1: with no end; 0 unmutes). */
    public void setMuteEndTime(Object listItem, long endTime) {
        if (endTime == 0L) {
            muteEndTimes.remove(listItem);
        } else {
            muteEndTimes.put(listItem, endTime);
        }
    }

    /** The list's mute end time; 0 when it is not muted or the mute has ended. */
    public long getMuteEndTime(Object listItem) {
        Long end = muteEndTimes.get(listItem);
        // Ended entries stay in the map but read as 0. A negative end other than -1, for example
        // -5, also reads as 0.
        if (end == null || (end != -1L && end <= System.currentTimeMillis())) {
            return 0L;
        }
        return end;
    }
}
