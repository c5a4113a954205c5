/*
 * Declares an empty final class with no fields or methods.
 */
package com.lanvedor.gapenforcement.di;

public final class GapEnforcementModule {
}
