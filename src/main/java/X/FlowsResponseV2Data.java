package X;

import java.util.Map;

/** A WhatsApp Flows response read from its message: the answers by field name, in the form's order. */
public class FlowsResponseV2Data {
    /**
     * Held as given; FlowsResponseRepository uses its key order for the CSV columns.
     */
    public final Map<String, String> content;

    public FlowsResponseV2Data(Map<String, String> content) {
        this.content = content;
    }
}
