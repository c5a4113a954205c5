/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.lanvedor.status.galleryfirst;

public final class StatusGalleryFirstModule {
}
