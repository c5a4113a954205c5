package X;

/** A channel values are sent into: kotlinx's SendChannel under the program's name. */
public interface SendChannel extends kotlinx.coroutines.channels.SendChannel<Object> {
}
