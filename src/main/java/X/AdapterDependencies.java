package X;

/** TODO */
public class AdapterDependencies {
}
