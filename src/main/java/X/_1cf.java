package X;

/** A launched coroutine's job (another of the program's names for {@link Job}). */
public class _1cf extends Job {
    /**
     * job is the kotlinx job a launch returned, as in _2yv.
     */
    public _1cf(kotlinx.coroutines.Job job) {
        super(job);
    }
}
