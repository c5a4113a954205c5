package X;

/** One colour of a palette and how many sampled pixels had it. */
public class Swatch {
    /**
     * rgb is one packed int colour; population is a plain count of sampled pixels.
     */
    public final int rgb;
    public final int population;

    public Swatch(int rgb, int population) {
        this.rgb = rgb;
        this.population = population;
    }
}
