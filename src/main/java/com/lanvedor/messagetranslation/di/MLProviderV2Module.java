/*
 * Declares an empty final class with no fields or methods.
 */
package com.lanvedor.messagetranslation.di;

public final class MLProviderV2Module {
}
