package X;

/** The user's settings that media downloads and enforcement rules are evaluated against. */
public class Settings {
}
