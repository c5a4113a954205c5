/*
 * Declares an empty final class that has no members of its own.
 */
package com.lanvedor.mentions.di;

public final class MentionsModule {}
