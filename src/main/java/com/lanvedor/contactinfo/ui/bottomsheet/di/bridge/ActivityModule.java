/*
 * Declares an empty final class that has no members or behavior.
 */
package com.lanvedor.contactinfo.ui.bottomsheet.di.bridge;

public final class ActivityModule {
}
