/*
 * Stand-in for the Firebase task's completion listener.
 */
package unnamed;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
