package X;

/** A per-tab display helper the links tab creates with itself. */
public class _1gk {
}
