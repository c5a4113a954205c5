package X;

import androidx.fragment.app.Fragment;

/** A fragment's node of the dependency graph, with the lookups the fragment bases call. */
public class FragmentInjector extends ComponentInjector {
    public FragmentInjector(ActivityComponent activityComponent, Fragment fragment) {
        super(activityComponent, fragment);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPaymentsGating(ActivityComponent component) {
        return (T) component.resolve("paymentsGating");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getFieldStatsLogger(ActivityComponent component) {
        return (T) component.resolve("fieldStatsLogger");
    }

    @SuppressWarnings("unchecked")
    public static <T> T providePrivacyPresenter(ComponentHolder component) {
        return (T) component.resolve("privacyPresenter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getFlag(ActivityComponent component) {
        return (T) component.resolve("flag");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getContactStore(ActivityComponent component) {
        return (T) component.resolve("contactStore");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getNewsletterConfig(ActivityComponent component) {
        return (T) component.resolve("newsletterConfig");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getAdminCache(ActivityComponent component) {
        return (T) component.resolve("adminCache");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getInjector(ActivityComponent component) {
        return (T) component.resolve("injector");
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0s(ComponentHolder component) {
        return (T) component.resolve("a0s");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideInjector(ActivityComponent component) {
        return (T) component.resolve("injector");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getFlowsRepository(ActivityComponent component) {
        return (T) component.resolve("flowsRepository");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getEndpointHelper(ActivityComponent component) {
        return (T) component.resolve("endpointHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getMessageHandler(ActivityComponent component) {
        return (T) component.resolve("messageHandler");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getThemeHelper(ActivityComponent component) {
        return (T) component.resolve("themeHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideMediaUtils(ActivityComponent component) {
        return (T) component.resolve("mediaUtils");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideStorageUtils(ActivityComponent component) {
        return (T) component.resolve("storageUtils");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideNavigation(ActivityComponent component) {
        return (T) component.resolve("navigation");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideUserJidHelper(ComponentHolder component) {
        return (T) component.resolve("userJidHelper");
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent getActivityComponent(Object a0, Object a1) {
        return ComponentUtils.activityComponentOf(a0, a1);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getContactsRepository(ComponentHolder component) {
        return (T) component.resolve("contactsRepository");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getMediaCache(ActivityComponent component) {
        return (T) component.resolve("mediaCache");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getImageLoader(ActivityComponent component) {
        return (T) component.resolve("imageLoader");
    }

    @SuppressWarnings("unchecked")
    public static <T> T providePrivacyHelper(ActivityComponent component) {
        return (T) component.resolve("privacyHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideDialogHelper(ActivityComponent component) {
        return (T) component.resolve("dialogHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPixSettingsInjector(ActivityComponent component) {
        return (T) component.resolve("pixSettingsInjector");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideLegalNameFormatter(ComponentHolder component) {
        return (T) component.resolve("legalNameFormatter");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getContactsManager(ActivityComponent component) {
        return (T) component.resolve("contactsManager");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getTransactionStore(ActivityComponent component) {
        return (T) component.resolve("transactionStore");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideReceivePaymentHelper(ActivityComponent component) {
        return (T) component.resolve("receivePaymentHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideContactLoader(ActivityComponent component) {
        return (T) component.resolve("contactLoader");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideCardHelper(ActivityComponent component) {
        return (T) component.resolve("cardHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getSecondaryFlag(ActivityComponent component) {
        return (T) component.resolve("secondaryFlag");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPixInjector(ActivityComponent component) {
        return (T) component.resolve("pixInjector");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getAbProps(ComponentHolder component) {
        return (T) component.resolve("abProps");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPickerFlag(ActivityComponent component) {
        return (T) component.resolve("pickerFlag");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getTimeSource(ActivityComponent component) {
        return (T) component.resolve("timeSource");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getLocale(ActivityComponent component) {
        return (T) component.resolve("locale");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideUpiSendHelper(ComponentHolder component) {
        return (T) component.resolve("upiSendHelper");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideSystemServices(ActivityComponent component) {
        return (T) component.resolve("systemServices");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideUpiActionHandler(ActivityComponent component) {
        return (T) component.resolve("upiActionHandler");
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideUpiStateHolder(ActivityComponent component) {
        return (T) component.resolve("upiStateHolder");
    }
}
