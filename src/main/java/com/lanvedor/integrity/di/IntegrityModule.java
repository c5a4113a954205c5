/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.lanvedor.integrity.di;

public final class IntegrityModule {}
