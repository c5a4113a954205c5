/*
 * Empty final class with no fields or methods, holding no state.
 */
package com.lanvedor.newsletterenforcements.di;

public final class NewsletterEnforcementsModule {
}
