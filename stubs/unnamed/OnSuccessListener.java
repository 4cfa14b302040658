/*
 * Stand-in for the Firebase task's success listener.
 */
package unnamed;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
