package X;

import java.util.Map;

/** Further named values the service sent with an Imagine image. */
public final class ImagineImageExtras {
    public final Map<String, String> values;

    public ImagineImageExtras(Map<String, String> values) {
        // The map is stored as passed, not copied, so later changes to it show here.
        this.values = values;
    }
}
