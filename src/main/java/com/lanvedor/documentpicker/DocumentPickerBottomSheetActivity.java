/*
 * Bottom-sheet form of the document picker that fills the helper fields DocumentPickerActivity
 * declares, using one dependency component. The constructor passes the instance to
 * DocumentPickerInitializer.register. The first injectDependencies call runs the core,
 * bottom-sheet and holder injection steps in that order, then assigns loaders, lookup, MIME,
 * storage, media-store, send, display and feature helpers plus the picker config.
 */
package com.lanvedor.documentpicker;

import X.BottomSheetInjector;
import X.ComponentHolder;
import X.ComponentUtils;
import common.ContactLookup;
import X.DisplayConstants;
import common.DocumentLoader;
import common.DocumentPickerInitializer;
import X.FlowUtils;
import X.FragmentResourceHelper;
import X.InjectionHelpers;
import X.Injector;
import common.PickerConfig;
import X.ViewModelOwner2;

public final class DocumentPickerBottomSheetActivity extends DocumentPickerActivity {
    /**
     * Set on the first injectDependencies call and never cleared, so later calls leave the
     * assigned fields as they are.
     */
    public boolean injected;

    public DocumentPickerBottomSheetActivity() {
        this(0);
    }

    public DocumentPickerBottomSheetActivity(int i) {
        this.injected = false;
        DocumentPickerInitializer.register(this, 28);
    }

    @Override
    public void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            ViewModelOwner2 component = Injector.getComponent(this);
            Injector.injectCore(component, this, ComponentUtils.provideBaseDependency(component));
            BottomSheetInjector.injectCommon(component, this);
            Injector.injectWithHolder(component, component.holder, this, ComponentHolder.provideHolderDependency(component.holder));
            // Some providers are read as fields of the component and others through static
            // accessors; each get() result is cast to the type of the field it fills.
            this.documentLoader = (DocumentLoader) component.documentLoaderProvider.get();
            this.contactLookup = (ContactLookup) ViewModelOwner2.contactLookupProviderOf(component).get();
            this.mimeHelper = InjectionHelpers.provideMimeHelper(component);
            this.fileUtils = FragmentResourceHelper.provideFileUtils(component);
            this.displayHelper = DisplayConstants.provideDisplayHelper(component);
            this.pickerConfig = (PickerConfig) component.pickerConfigProvider.get();
            this.storageHelper = InjectionHelpers.provideStorageHelper(component);
            this.mediaStoreHelper = InjectionHelpers.provideMediaStoreHelper(component);
            this.sendHelper = FragmentResourceHelper.provideSendHelper(component);
            this.systemFeatures = FlowUtils.provideSystemFeatures(component);
        }
    }
}
