package unnamed;

/**
 * Named by an ad interface of this package; nothing in the app implements or calls it yet.
 */
public interface AdViewListener {
}
