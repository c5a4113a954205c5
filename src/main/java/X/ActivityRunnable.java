package X;

/**
 * A task that a screen queues on a worker thread, told apart by index (the compiler's shared lambda
 * class). Owners run it through {@link Target}, or their package's actions class (see {@link OwnerActions})
 * runs it, so the dispatch stays on their own methods.
 */
public class ActivityRunnable implements Runnable {
    /** An owner of queued tasks: runs the task with the given index. */
    public interface Target {
        void runTask(int index);
    }

    public final Object owner;
    public final int index;

    public ActivityRunnable(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        // Owners implementing Target take precedence; all others go to OwnerActions, with null as
        // the third argument.
        if (owner instanceof Target) {
            ((Target) owner).runTask(index);
        } else {
            OwnerActions.run(owner, index, null);
        }
    }
}
