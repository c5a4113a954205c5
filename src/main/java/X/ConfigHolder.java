package X;

/** TODO */
public class ConfigHolder {
}
