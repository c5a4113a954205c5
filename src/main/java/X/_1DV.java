package X;

/** Another of the program's names for {@link Function2}: suspend lambdas take (receiver, continuation). */
public interface _1DV extends Function2 {
}
