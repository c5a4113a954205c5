package com.lanvedor.ml.v2;

import X.MLModelSpec;

/** Names of ML model work. */
public final class MLModelUtilV2 {
    private MLModelUtilV2() {
    }

    /** The unique work name of the model's download. */
    public static String getUniqueName(MLModelSpec spec) {
        // Specs with the same name share one unique work name.
        return "ml_model_" + spec.name;
    }
}
