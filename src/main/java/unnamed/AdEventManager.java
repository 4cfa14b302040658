package unnamed;

/**
 * The ad context that AdActionFactory hands on to the actions it builds.
 */
public interface AdEventManager {
}
