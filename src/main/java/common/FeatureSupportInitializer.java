package common;

import kotlin.jvm.functions.Function0;

/** Makes the gallery's feature-support state: supported until told otherwise. */
public final class FeatureSupportInitializer implements Function0<FeatureState> {
    public static final FeatureSupportInitializer INSTANCE = new FeatureSupportInitializer();

    @Override
    public FeatureState invoke() {
        // Makes a new state on every call, starting at TRUE until something sets it false.
        return new FeatureState(Boolean.TRUE);
    }
}
