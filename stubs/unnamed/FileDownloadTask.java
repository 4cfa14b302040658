/*
 * Stand-in for the Firebase Storage download task; it holds the snapshot type of a finished
 * download.
 */
package unnamed;

public class FileDownloadTask {
    public static class TaskSnapshot {
    }
}
