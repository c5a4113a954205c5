package X;

/** Sends a community subgroup's description change; the server answers it like a group's. */
public class SubgroupDescriptionSender {
    /**
     * Each sender makes its own client; none is shared between instances.
     */
    private final ProtocolClient client = new ProtocolClient();

    /** Replaces the subgroup's description previousId by description under newId; the handler is told the outcome. */
    public void send(SetDescriptionResponseHandler handler, GroupJid group, String previousId, String newId, String description) {
        // Arguments pass straight through; only handler learns the outcome.
        client.sendSetDescription(handler, group, previousId, newId, description);
    }
}
