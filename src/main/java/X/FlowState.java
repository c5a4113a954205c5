package X;

/** A flow of a view model's state or events that a screen collects (continuation first). */
public interface FlowState extends Flow {
}
