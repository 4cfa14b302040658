/*
 * Stand-in for the Google Mobile Ads banner sizes.
 */
package unnamed;

public class GoogleAdSize {
    public static final GoogleAdSize BANNER = new GoogleAdSize(50);
    /** The full-width banner. */
    public static final GoogleAdSize SMART_BANNER = new GoogleAdSize(50);

    public final int heightDp;

    private GoogleAdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
