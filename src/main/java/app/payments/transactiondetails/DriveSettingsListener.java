/*
 * Reacts to any settings change by handing a new Drive settings task, built for the settings
 * object, to that object's task executor. The change details are not read.
 */
package app.payments.transactiondetails;

import com.pelnerio.gdrive.SettingsGoogleDrive;

public final class DriveSettingsListener implements SettingsListener {
    private final SettingsGoogleDrive drive;

    public DriveSettingsListener(SettingsGoogleDrive settingsGoogleDrive) {
        this.drive = settingsGoogleDrive;
    }

    @Override
    public final void onSettingsChanged(SettingsChange settingsChange) {
        SettingsGoogleDrive settingsGoogleDrive = this.drive;
        ((TaskExecutorImpl) settingsGoogleDrive.taskExecutor).execute(new DriveSettingsTask(settingsGoogleDrive));
    }
}
