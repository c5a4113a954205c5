package X;

/** A read-only state flow under the program's name StateLiveData. */
public interface StateLiveData extends StateFlowView {
}
