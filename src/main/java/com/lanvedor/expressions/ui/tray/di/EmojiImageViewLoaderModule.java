/*
 * Declares an empty final class with no members or behavior.
 */
package com.lanvedor.expressions.ui.tray.di;

public final class EmojiImageViewLoaderModule {}
