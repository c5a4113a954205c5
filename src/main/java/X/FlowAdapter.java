package X;

/** Another flow seen under the program's flow names; the values pass through unchanged. */
public class FlowAdapter extends FlowWrapper {

    /** The int is the variant tag the compiler gave the adapter. */
    public FlowAdapter(kotlinx.coroutines.flow.Flow source, int variant) {
        // The variant is not kept, and the source is wrapped as it is.
        super(source);
    }
}
