package X;

/** The actions of a screen, received once each from its view model's action channel. */
public interface ActionReceiver extends FlowSource {
}
