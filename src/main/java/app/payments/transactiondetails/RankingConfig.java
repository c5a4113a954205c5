package app.payments.transactiondetails;

/** The weights and caps of the contact score (see ContactRanker.computeScore). */
public class RankingConfig {
    /** Weight of sent messages against received ones. */
    public double shortWeight = 1.0;
    /** Weight of calls (the longer interactions). */
    public double longWeight = 2.0;
    public double groupOneWeight = 1.0;
    public double groupTwoWeight = 0.5;
    public double pairWeight = 1.0;
    public double altPairWeight = 1.0;
    public double deltaScale = 1.0;
    /**
     * cap1 to cap84 pair with the decay1 to decay84 windows of RankingRow; the caps grow with the
     * window, from 5 to 150.
     */
    public double cap1 = 5.0;
    public double cap7 = 20.0;
    public double cap28 = 60.0;
    public double cap84 = 150.0;
    public double eventBoost = 1.0;
    public double recentWeight = 0.1;
    public double contactWeight = 0.5;
    public double finalWeight = 1.0;
}
