package X;

/** Gate the calling screens pass before placing a call (the microphone and camera permissions). */
public class CallPermissionGate {
}
