package X;

/** The list editor's state as a read-only state flow. */
public interface ViewStateFlow extends kotlinx.coroutines.flow.StateFlow<Object> {
}
