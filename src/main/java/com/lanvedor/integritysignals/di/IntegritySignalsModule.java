/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.lanvedor.integritysignals.di;

public final class IntegritySignalsModule {}
