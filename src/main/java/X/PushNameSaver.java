package X;

/** Saves a new push name into the app's push name store. */
public class PushNameSaver {
    public void save(String name) {
        // Looked up on every save instead of kept.
        PushNameStore store = BottomSheetInjector.getPushNameStore();
        store.setPushName(name);
    }
}
