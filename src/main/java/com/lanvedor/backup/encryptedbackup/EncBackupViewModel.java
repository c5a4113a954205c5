package com.lanvedor.backup.encryptedbackup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The state of the encrypted-backup flow, shared by its screens: the backup's status (set by the
 * screen that opens the flow) and the page the flow is on, which its host shows.
 */
public class EncBackupViewModel extends ViewModel {
    /** The user restores the backup with its password. */
    public static final int PAGE_ENTER_PASSWORD = 1;
    /** The user confirms turning the encrypted backup off. */
    public static final int PAGE_TURN_OFF = 2;
    /** The user protects the backup with a new password. */
    public static final int PAGE_CREATE_PASSWORD = 3;
    /** The user protects the backup with a 64-digit encryption key. */
    public static final int PAGE_CREATE_KEY = 4;

    /**
     * There is no value until the first navigateTo, so observers see nothing before then.
     */
    public final MutableLiveData<Integer> page = new MutableLiveData<>();
    /**
     * The status is 0 until setStatus is called.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** Moves the flow to page. */
    public void navigateTo(int page) {
        // setValue must run on the main thread; observers get the latest page.
        this.page.setValue(page);
    }
}
