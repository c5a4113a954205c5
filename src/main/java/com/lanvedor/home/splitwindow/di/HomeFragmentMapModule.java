/*
 * Declares an empty final class with no declared members.
 */
package com.lanvedor.home.splitwindow.di;

public final class HomeFragmentMapModule {}
