/*
 * Stand-in for Firebase Storage: the stored objects are the files under storage/ in the folder
 * that FirebaseServer names.
 */
package unnamed;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public Reference getReference() {
        return new Reference("storage");
    }

    public static class Reference {
        private final String path;

        Reference(String path) {
            this.path = path;
        }

        public Reference child(String childPath) {
            return new Reference(path + "/" + childPath);
        }

        /** Copies the object into the file; fails when there is no such object. */
        public Task<FileDownloadTask.TaskSnapshot> getFile(final File destination) {
            return Task.run(new Callable<FileDownloadTask.TaskSnapshot>() {
                @Override
                public FileDownloadTask.TaskSnapshot call() throws Exception {
                    Files.copy(FirebaseServer.file(path).toPath(), destination.toPath());
                    return new FileDownloadTask.TaskSnapshot();
                }
            });
        }
    }
}
