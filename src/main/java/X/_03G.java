package X;

/**
 * A generated dependency component (Hilt's GeneratedComponent) under its obfuscated name; every
 * {@link GeneratedComponent} is one, and the injectors cast it to the concrete component they fill.
 */
public interface _03G {
}
