package X;

import kotlin.jvm.functions.Function0;

/** Names the owner of a screen's view models: the screen itself (Kotlin's viewModels() default). */
public class OwnerProducer implements Function0<Object> {
    private final Object screen;

    public OwnerProducer(Object screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        // Returns the same screen on every call; nothing is created here.
        return screen;
    }
}
