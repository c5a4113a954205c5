package X;

/** The links tab's own state holder, made fresh for each tab. */
public class _1XC {
}
