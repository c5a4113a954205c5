package app;

import android.os.Bundle;

/** Where a flow of the Imagine launcher is shown: the container view's id and the flow's arguments. */
public final class ImagineContainerParams {
    /**
     * The id of the view that the flow is placed in.
     */
    public final int containerId;
    public final Bundle arguments;

    public ImagineContainerParams(int containerId, Bundle arguments) {
        this.containerId = containerId;
        this.arguments = arguments;
    }
}
