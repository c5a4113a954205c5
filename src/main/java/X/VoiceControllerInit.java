package X;

import kotlin.jvm.functions.Function0;

/** Makes the discovery view model's voice controller. */
public final class VoiceControllerInit implements Function0<Object> {
    public final Object owner;

    public VoiceControllerInit(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Each call gives a new controller with no chats and the text chat closed.
        return new VoiceController();
    }
}
