/*
 * Stand-in for the image loader library's configuration, and its error log.
 */
package unnamed;

import android.util.Log;

public class ImageConfig {
    final DisplayOptions defaultOptions;

    private ImageConfig(DisplayOptions defaultOptions) {
        this.defaultOptions = defaultOptions;
    }

    /** Writes the exception to the log. */
    public static void logError(Throwable error) {
        Log.e("ImageLoader", String.valueOf(error), error);
    }

    public static class Builder {
        private DisplayOptions defaultOptions;

        public Builder setDefaultOptions(DisplayOptions defaultOptions) {
            this.defaultOptions = defaultOptions;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(defaultOptions);
        }
    }
}
