/*
 * Stand-in for the image loader library's display options.
 */
package unnamed;

public class qm {
    final boolean cacheInMemory;

    private qm(boolean cacheInMemory) {
        this.cacheInMemory = cacheInMemory;
    }

    /** Builder. */
    public static class a {
        private boolean cacheInMemory;

        /** Sets whether images are kept in memory. */
        public a a(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }

        /** Builds the options. */
        public qm a() {
            return new qm(cacheInMemory);
        }
    }
}
