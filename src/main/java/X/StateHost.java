package X;

/** The saved state a screen hands its view model (restored after process death; empty when fresh). */
public class StateHost {
}
