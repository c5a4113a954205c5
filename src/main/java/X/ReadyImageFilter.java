package X;

import kotlin.jvm.functions.Function1;

/** Whether an image slot is made (its state SUCCESS). */
public final class ReadyImageFilter implements Function1<Object, Boolean> {
    /**
     * The filter keeps no state, so one shared instance serves every caller.
     */
    public static final ReadyImageFilter INSTANCE = new ReadyImageFilter();

    private ReadyImageFilter() {}

    @Override
    public Boolean invoke(Object image) {
        // The cast throws ClassCastException for anything but an ImageState; every other status
        // answers false.
        return ((ImageState) image).status == IntEnums.SUCCESS;
    }
}
