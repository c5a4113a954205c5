package X;

/** A screen's view model, created from its owner's store on first use. */
public interface ViewModelHolder extends kotlin.Lazy<Object> {
}
