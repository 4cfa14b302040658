/*
 * Stand-in for the Google Mobile Ads request: the stand-in ads take any request.
 */
package unnamed;

public class GoogleAdRequest {
    public static class Builder {
        public GoogleAdRequest build() {
            return new GoogleAdRequest();
        }
    }
}
