package X;

/** One collector of the avatar live editor's events: sends each event into its flow's producer scope. */
public class LiveEditingEvent {
    public final CoroutineScope scope;

    public LiveEditingEvent(CoroutineScope scope) {
        this.scope = scope;
    }

    public void onEvent(Object event) {
        // Runs on the poster's thread, once for each event handed to post.
        ScopedRunner.offer(scope, event);
    }
}
