package X;

/**
 * The calls' helper (service 67742): the call screens' analytics logger, under the name the calls
 * tab gives it (the favorite picker takes the same service as AnalyticsLogger).
 */
public class CallHelper extends AnalyticsLogger {
}
