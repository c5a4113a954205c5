/*
 * Declares an empty final class in the blocklist dependency-injection package.
 */
package com.lanvedor.blocklist.di;

public final class BlocklistModule {}
