package X;

/**
 * The outcome of a request as the avatar and creation code receives it: one of the Result kinds
 * (Success carrying the value, Failure carrying the error), which extend this.
 */
public abstract class AvatarResult {
}
