package X;

import kotlinx.coroutines.Dispatchers;

/** Holds the default dispatcher (kotlinx's Dispatchers.Default) for launches. */
public class DispatcherHolder {
    public static final CoroutineDispatcher DEFAULT = new CoroutineDispatcher(Dispatchers.getDefault());
}
