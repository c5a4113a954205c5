/*
 * Bottom-sheet form of the audio picker that fills the service fields it inherits from
 * AudioPickerActivity, reading them from a dependency component. The constructor hands the new
 * instance to ActivityInitializer.register. Later, injectDependencies runs the shared core,
 * bottom-sheet and holder injection steps, then assigns the media loader, file utilities, time
 * formatter, preferences and picker config.
 */
package com.lanvedor.documentpicker;

import X._00d;

import com.lanvedor.documentpicker.audiopicker.AudioPickerActivity;

import X.ActivityComponentFactory;
import X.ActivityInitializer;
import X.BottomSheetInjector;
import X.ComponentHolder;
import X.ComponentUtils;
import X.FragmentResourceHelper;
import common.PickerConfig;
import X.ViewModelOwner2;

public final class AudioPickerBottomSheetActivity extends AudioPickerActivity {
    /**
     * Guards injectDependencies so the component is read and the fields are assigned at most once
     * per instance.
     */
    public boolean injected;

    public AudioPickerBottomSheetActivity() {
        this(0);
    }

    public AudioPickerBottomSheetActivity(int i) {
        this.injected = false;
        ActivityInitializer.register(this, 28);
    }

    @Override
    public void injectDependencies() {
        if (!this.injected) {
            // The flag is set before any injection step, so a nested or repeated call during
            // injection returns without doing anything.
            this.injected = true;
            ViewModelOwner2 component = ActivityComponentFactory.getComponent(this);
            ActivityComponentFactory.injectCore(component, this, ComponentUtils.provideBaseDependency(component));
            BottomSheetInjector.injectCommon(component, this);
            ActivityComponentFactory.injectWithHolder(component, component.holder, this, ComponentHolder.provideHolderDependency(component.holder));
            this.systemServices = BottomSheetInjector.provideSystemServices(component);
            this.lazyMediaLoader = _00d.A00(ViewModelOwner2.mediaLoaderProviderOf(component));
            this.fileUtils = FragmentResourceHelper.provideFileUtils(component);
            this.timeFormatter = FragmentResourceHelper.provideTimeFormatter(component);
            this.mediaPreferences = FragmentResourceHelper.provideMediaPreferences(component);
            this.pickerConfig = (PickerConfig) ViewModelOwner2.pickerConfigProviderOf(component).get();
        }
    }
}
