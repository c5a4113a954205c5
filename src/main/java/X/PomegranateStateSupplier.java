package X;

import com.lanvedor.pancake.PomegranatePancakeViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Builds the Pomegranate consent screen's extra state: whether the parent link is available, read
 * from the pancake service.
 */
public class PomegranateStateSupplier implements Function0<Object> {
    public final PomegranatePancakeViewModel viewModel;

    public PomegranateStateSupplier(PomegranatePancakeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // A plain field read on each call, so the result reflects the service's flag at that
        // moment.
        return viewModel.service.linkAvailable;
    }
}
