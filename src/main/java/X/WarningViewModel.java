package X;

/** The view model of the default-SMS-app warning screen, kept across its recreation. */
public class WarningViewModel extends ViewModel {
}
