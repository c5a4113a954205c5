package X;

import java.util.Objects;

/** A wearable hardware device (glasses) that the media-stream client found, by id and name. */
public final class HardwareDevice {
    public final String id;
    public final String name;

    public HardwareDevice(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Only id counts: devices with the same id but different names are equal, and hashCode
        // matches.
        return other instanceof HardwareDevice && Objects.equals(((HardwareDevice) other).id, id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return "HardwareDevice(" + id + ", " + name + ")";
    }
}
