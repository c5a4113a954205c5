/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.lanvedor.status.layouts;

public final class StatusLayoutsModule {
}
