package X;

/** A read-only flow of values (kotlinx's Flow under the program's name ObservableFlow). */
public interface ObservableFlow extends Flow {
}
