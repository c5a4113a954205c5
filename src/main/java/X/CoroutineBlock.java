package X;

/** Another of the program's names for {@link Function2}. */
public interface CoroutineBlock extends Function2 {
}
