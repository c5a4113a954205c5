/*
 * Declares an empty final class with no fields or methods.
 */
package com.lanvedor.dcencryptedinforesetter.biz.di;

public final class DCEncryptedModule {
}
