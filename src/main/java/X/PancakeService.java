package X;

/**
 * The application's parental-consent service: whether a consent link may be sent to the parent
 * now (cleared while one is being answered, set again when it is).
 */
public class PancakeService {
    /**
     * Starts true, so a link may be sent until a request is being answered.
     */
    public final MutableStateFlow2 linkAvailable = new MutableStateFlow2(Boolean.TRUE);

    public PancakeService() {
    }
}
