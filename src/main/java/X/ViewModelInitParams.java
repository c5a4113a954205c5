package X;

/** What the program hands each view model it creates: the source of the view model's coroutine context. */
public class ViewModelInitParams {
    /** The context source; its value is the dispatcher the view model's work runs on. */
    public final Source dataSource;

    public ViewModelInitParams() {
        // Without a context, the view model's work runs on MainDispatchers.dispatcher.
        this(MainDispatchers.dispatcher);
    }

    public ViewModelInitParams(kotlin.coroutines.CoroutineContext context) {
        // The context is kept as given; nothing is merged into it.
        this.dataSource = new Source(context);
    }

    /** Holds the coroutine context. */
    public static final class Source {
        public final kotlin.coroutines.CoroutineContext value;

        public Source(kotlin.coroutines.CoroutineContext value) {
            this.value = value;
        }
    }
}
