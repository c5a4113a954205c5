/*
 * Bundles an application, a flash source and a network service with a callbacks object that the
 * constructor creates itself, so the application sends that object its component events from
 * construction on.
 */
package com.meta.metaai.imagine.creation.impl.data;

import shared.EmuFlashComponentCallbacks;
import shared.EmuFlashSource;

import android.app.Application;

import com.meta.metaai.imagine.service.ImagineNetworkService;

// Holds the application, flash source and network service, and registers its own
// component callbacks with the application when constructed.
public final class EmuFlashRepository {
    public final Application application;
    public final EmuFlashSource flashSource;
    public final ImagineNetworkService imagineNetworkService;
    public final EmuFlashComponentCallbacks componentCallbacks;

    public EmuFlashRepository(Application application, EmuFlashSource flashSource, ImagineNetworkService imagineNetworkService) {
        EmuFlashComponentCallbacks callbacks = new EmuFlashComponentCallbacks();
        this.application = application;
        this.imagineNetworkService = imagineNetworkService;
        this.flashSource = flashSource;
        this.componentCallbacks = callbacks;
        // Registration is the constructor's last step, after every field is assigned, so the
        // callbacks field is already set when the application starts referencing it.
        application.registerComponentCallbacks(this.componentCallbacks);
    }
}
