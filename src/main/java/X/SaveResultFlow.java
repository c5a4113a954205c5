package X;

/** The stream of save results a settings screen shows. */
public class SaveResultFlow extends FlowWrapper {
    public SaveResultFlow(kotlinx.coroutines.flow.Flow<?> source) {
        super(source);
    }
}
