/*
 * Stand-in for the Firebase task's failure listener.
 */
package unnamed;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
