package X;

/** TODO */
public class ResultLauncher {
}
