/*
 * Empty final class with no fields, methods or behavior.
 */
package com.lanvedor.p2mlite.di;

public final class P2mLiteModule {}
