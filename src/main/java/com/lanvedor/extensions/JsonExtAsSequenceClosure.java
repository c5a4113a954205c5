/*
 * Abstract base for two-argument restricted lambdas, built with a null continuation.
 */
package com.lanvedor.extensions;

import X.Function2;
import X.RestrictedLambda;

public abstract class JsonExtAsSequenceClosure extends RestrictedLambda implements Function2 {
    protected JsonExtAsSequenceClosure() {
        super(null);
    }
}
