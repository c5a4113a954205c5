/*
 * Declares an empty final class with no fields or methods.
 */
package com.lanvedor.shortcuts;

public final class ShortcutsMessageObserverModule {}
