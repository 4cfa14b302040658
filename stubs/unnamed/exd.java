/*
 * Stand-in for the YouTube Android Player API's initialization result.
 */
package unnamed;

public enum exd {
    /** No API key was given. */
    INVALID_API_KEY
}
