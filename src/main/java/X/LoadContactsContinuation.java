package X;

import com.lanvedor.contact.ui.picker.DefaultContactsLoader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of DefaultContactsLoader.load while it waits: its label, the saved slots and the result it is resumed with. */
public final class LoadContactsContinuation extends ContinuationImpl implements Continuation.Handle {
    public final DefaultContactsLoader loader;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object result;
    public int label;

    public LoadContactsContinuation(DefaultContactsLoader loader, kotlin.coroutines.Continuation completion) {
        super(completion);
        // The loader is kept so that invokeSuspend resumes the same loader's load.
        this.loader = loader;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resumption with this frame; the lower bits keep the suspension point
        // reached.
        this.label |= Integer.MIN_VALUE;
        // On resumption the query and dispatcher are read back from the saved slots.
        return loader.load((ContactQuery) null, this, null);
    }
}
