/*
 * Stand-in for the image loader library's loader, which keeps the configuration it is given.
 */
package unnamed;

import android.content.Context;

public class ImageLoader {
    static ImageConfig config;

    /** Makes the configuration the loader's own. */
    public static void init(Context context, ImageConfig imageConfig) {
        config = imageConfig;
    }
}
