/*
 * A single shared factory for the contact info sheet's participant-removal action row.
 */
package X;

/** Makes the contact info sheet's "remove_participant" action row. */
public final class RemoveParticipantItemFactory implements kotlin.jvm.functions.Function0<ListItem> {
    public static final RemoveParticipantItemFactory INSTANCE = new RemoveParticipantItemFactory();

    private RemoveParticipantItemFactory() {
    }

    @Override
    public ListItem invoke() {
        // Each call builds a fresh item keyed "remove_participant" with a null second argument.
        return new ContactInfoActionItem("remove_participant", null);
    }
}
