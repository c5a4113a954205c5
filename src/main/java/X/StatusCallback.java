package X;

/** Reads the chat lock's status on the lock's executor and sets it on the flow (0: whether a secret code is set). */
public class StatusCallback implements Runnable {
    private final LockStateFlow flow;
    private final ChatLockRepository repository;
    private final int id;

    public StatusCallback(LockStateFlow flow, ChatLockRepository repository, int id) {
        this.flow = flow;
        this.repository = repository;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 0) {
            flow.setValue(repository.hasSecretCode());
        }
    }
}
