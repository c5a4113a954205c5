package X;

/** A read-only flow of values (kotlinx's Flow under the program's name DataFlow). */
public interface DataFlow extends Flow, FlowSource {
}
