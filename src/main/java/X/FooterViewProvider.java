package X;

/** TODO */
public class FooterViewProvider {
}
