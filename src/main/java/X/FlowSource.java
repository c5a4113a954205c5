package X;

/** A read-only flow of values (kotlinx's Flow under the program's name FlowSource). */
public interface FlowSource extends Flow, ScopedPersonaFlow {
}
