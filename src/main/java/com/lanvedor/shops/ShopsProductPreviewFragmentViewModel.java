/*
 * Keeps the product preview source it is given and creates its own live value for results at
 * construction; both fields are public and final.
 */
package com.lanvedor.shops;

import X.BaseViewModel;
import X.LiveDataFactory;
import X.LiveValue;
import X.ProductPreviewSource;

public final class ShopsProductPreviewFragmentViewModel extends BaseViewModel {
    public final ProductPreviewSource productPreviewSource;
    public final LiveValue resultLiveData;

    public ShopsProductPreviewFragmentViewModel(ProductPreviewSource source) {
        this.productPreviewSource = source;
        this.resultLiveData = LiveDataFactory.createLiveData();
    }
}
