/*
 * Stand-in for the image loader library's display options.
 */
package unnamed;

public class DisplayOptions {
    final boolean cacheInMemory;

    private DisplayOptions(boolean cacheInMemory) {
        this.cacheInMemory = cacheInMemory;
    }

    public static class Builder {
        private boolean cacheInMemory;

        /** Sets whether images are kept in memory. */
        public Builder cacheInMemory(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }

        public DisplayOptions build() {
            return new DisplayOptions(cacheInMemory);
        }
    }
}
