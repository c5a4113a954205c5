package X;

/** The application's consent and age-collection service, as the date-of-birth screens hold it. */
public class ConsentHelper {
}
