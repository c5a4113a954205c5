package X;

/** Gives the media data store the app's database. */
public class DbProvider {
}
