package X;

/** A one-argument function picked among others and then called as a {@link Transform}. */
public interface Invokable extends Transform {
}
