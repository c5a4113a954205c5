/*
 * Checks, without an Android runtime, that the shops product preview view model keeps the source
 * it was given. Each instance must start with its own result LiveData holding no value.
 */
package com.lanvedor.shops;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import X.ProductPreviewSource;

/** The shops product preview's view model: its own, empty result per instance. */
public class ShopsProductPreviewFragmentViewModelTest {

    @Test
    public void startsWithAnEmptyResultOfItsOwn() {
        // An anonymous subclass with no overrides is enough, because only the reference is
        // compared.
        ProductPreviewSource source = new ProductPreviewSource() { };
        ShopsProductPreviewFragmentViewModel first = new ShopsProductPreviewFragmentViewModel(source);
        ShopsProductPreviewFragmentViewModel second = new ShopsProductPreviewFragmentViewModel(source);
        assertSame(source, first.productPreviewSource);
        assertNull(first.resultLiveData.getValue());
        // Two models built from one source must still not share a LiveData.
        assertNotSame(first.resultLiveData, second.resultLiveData);
    }
}
