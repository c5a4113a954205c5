package X;

/** The application's age-remediation service, as the remediation screens and view model hold it. */
public class ConsentRemediationHelper {
}
