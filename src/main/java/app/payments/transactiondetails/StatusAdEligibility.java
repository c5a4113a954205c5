/*
 * Decides whether status ads may be shown and which ad mode setting applies, using login state,
 * the user's country and shared app settings. Both public checks give the negative answer, false
 * or 0, when no user is logged in or the user resolves to India. Only otherwise do they read the
 * static AppSettings value, under the AppSettings class lock. A lazily created singleton wires in
 * the shared account, settings and country resolver.
 */
package app.payments.transactiondetails;

import com.pelnerio.Me;

/**
 * Determines whether status ad is allowed for the current user.
 */
public class StatusAdEligibility {

    public static volatile StatusAdEligibility instance;

    public final AppSettings settings;
    public final CountryCodeResolver userInfo;
    public final AccountInfo loginState;

    public StatusAdEligibility(AccountInfo loginState, AppSettings settings, CountryCodeResolver userInfo) {
        this.loginState = loginState;
        this.settings = settings;
        this.userInfo = userInfo;
    }

    /**
     * Double-checked locking; the volatile field makes the published instance visible to every
     * thread.
     */
    public static StatusAdEligibility getInstance() {
        if (instance == null) {
            synchronized (StatusAdEligibility.class) {
                if (instance == null) {
                    instance = new StatusAdEligibility(AccountInfo.getInstance(), AppSettings.getInstance(), CountryCodeResolver.getInstance());
                }
            }
        }
        return instance;
    }

    public int getAdIntSetting() {
        if (loginState.user == null || isIndianUser()) {
            return 0;
        }
        synchronized (AppSettings.class) {
            return AppSettings.adIntSetting;
        }
    }

    /**
     * True if either the SIM check or the account's country code resolves to "IN". With no own
     * account record, only the SIM check counts.
     */
    public boolean isIndianUser() {
        boolean isFromIndiaSim = userInfo.isUserInIndia();
        Me me = userInfo.account.me;
        String userCountry = me == null ? null : CountryCodeResolver.resolveCountryCode(me.cc, me.number);
        boolean isFromIndiaAccount = "IN".equals(userCountry);
        return isFromIndiaSim || isFromIndiaAccount;
    }

    public boolean isAdAllowed() {
        if (loginState.user == null || isIndianUser()) {
            return false;
        }
        synchronized (AppSettings.class) {
            return AppSettings.adAllowed;
        }
    }
}
