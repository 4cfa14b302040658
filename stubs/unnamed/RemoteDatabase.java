/*
 * Stand-in for the Firebase Realtime Database: reads the tree from database.json in the folder
 * that FirebaseServer names.
 */
package unnamed;

import com.google.gson.JsonElement;

import java.util.concurrent.Callable;

public class RemoteDatabase {
    private static final RemoteDatabase INSTANCE = new RemoteDatabase();

    public static RemoteDatabase getInstance() {
        return INSTANCE;
    }

    public Reference getReference(String path) {
        return new Reference(path);
    }

    public static class Reference {
        private final String path;

        Reference(String path) {
            this.path = path;
        }

        public Reference child(String key) {
            return new Reference(path + "/" + key);
        }

        /** Reads the node; a failed read fails the task. */
        public Task<DataSnapshot> get() {
            return Task.run(new Callable<DataSnapshot>() {
                @Override
                public DataSnapshot call() throws Exception {
                    JsonElement node = FirebaseServer.readJson("database.json");
                    for (String key : path.split("/")) {
                        if (key.isEmpty()) continue;
                        node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
                    }
                    return new DataSnapshot(node);
                }
            });
        }
    }
}
