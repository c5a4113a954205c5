/*
 * Holds the state of a sheet that lets the user stop or resume one business's offers, or block
 * that business. initFromArguments must run first, because it sets userJid, the name and the
 * blocked flag. toggleStopped and block call userJid.toString(), so they need a jid that parsed.
 * load, toggleStopped and block each ask the repository for the stored state at the time of the
 * call, then publish a State or a confirmation text on the two live data fields.
 */
package com.lanvedor.usercontrol.viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.lanvedor.jid.UserJid;
import com.pelnerio.R;

import X.ApplicationComponent;
import X.MeManager;
import X.Provider;
import X.ScreenLiveData;
import X.Unit;
import X.UserControlLogger;
import X.UserControlRepository;

/**
 * The view model of the sheet about a business's offers and announcements ("jid", "business_name"
 * and "entry_point" in the sheet's arguments): stops or resumes them, or blocks the business.
 */
public final class UserControlStopResumeViewModel extends ViewModel {
    /** What the sheet shows. */
    public static final class State {
        public final String businessName;
        public final boolean stopped;

        public State(String businessName, boolean stopped) {
            this.businessName = businessName;
            this.stopped = stopped;
        }
    }

    /**
     * Carries State values, the name and stopped flag the sheet draws.
     */
    public final ScreenLiveData stateData = new ScreenLiveData();
    /**
     * Carries the confirmation texts that toggleStopped and block produce.
     */
    public final ScreenLiveData eventData = new ScreenLiveData();
    public final Provider<UserControlRepository> userControlRepositoryProvider;
    public final MeManager meManager;
    public final UserControlLogger logger = new UserControlLogger();
    public UserJid userJid;
    public String businessName;
    public String entryPoint;
    public boolean isBlocked;

    public UserControlStopResumeViewModel() {
        ApplicationComponent app = ApplicationComponent.current();
        // Asks the application component again on each get() instead of keeping one repository
        // from construction.
        this.userControlRepositoryProvider = () -> (UserControlRepository) app.resolve(UserControlRepository.class);
        this.meManager = (MeManager) app.resolve(MeManager.class);
    }

    /** Reads the business and the entry point from the sheet's arguments. */
    public void initFromArguments(Bundle arguments) {
        // With no arguments every field keeps its default, so userJid stays null and isStopped
        // reports false.
        if (arguments == null) {
            return;
        }
        userJid = UserJid.parse(arguments.getString("jid"));
        // When the name is absent it falls back to the text of the parsed jid.
        businessName = arguments.getString("business_name", String.valueOf(userJid));
        entryPoint = arguments.getString("entry_point");
        // Read only here; block sets it afterwards, and nothing in this class clears it.
        isBlocked = userJid != null && userControlRepositoryProvider.get().isBlocked(userJid.toString());
    }

    /** Shows whether the business's offers are stopped. */
    public Object load(Context context, Object continuation) {
        // The stopped flag is read from the repository on every load, not cached.
        stateData.setValue(new State(businessName, isStopped()));
        return Unit.INSTANCE;
    }

    /** Stops the offers, or resumes them, and says so. */
    public void toggleStopped(Context context) {
        // The toggle works from the stored value: stored stopped true gives stop false, the
        // "resume" action and the resumed text.
        boolean stop = !isStopped();
        UserControlRepository repository = userControlRepositoryProvider.get();
        repository.setMessagesStopped(userJid.toString(), stop);
        String action = stop ? "stop" : "resume";
        // Both the repository record and the logger get the same action string.
        UserControlRepository.record(repository, userJid, action);
        logger.log(userJid, action);
        // Publishes the value just written instead of reading the repository again.
        stateData.setValue(new State(businessName, stop));
        eventData.setValue(context.getString(stop ? R.string.user_control_offers_stopped : R.string.user_control_offers_resumed, businessName));
    }

    /** Blocks the business and says so. */
    public void block(Context context) {
        UserControlRepository repository = userControlRepositoryProvider.get();
        repository.setBlocked(userJid.toString(), true);
        isBlocked = true;
        UserControlRepository.record(repository, userJid, "block");
        logger.log(userJid, "block");
        eventData.setValue(context.getString(R.string.user_control_blocked, businessName));
    }

    /**
     * Counts as not stopped when there is no jid.
     */
    private boolean isStopped() {
        return userJid != null && userControlRepositoryProvider.get().isMessagesStopped(userJid.toString());
    }
}
