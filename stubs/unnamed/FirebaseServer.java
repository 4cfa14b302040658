/*
 * The folder that the Firebase stand-ins use as their server, named by the system property
 * rajnisongs.firebase.dir: database.json (the database tree), remote_config.json (the remote
 * config values) and storage/ (the stored files). Without the property or a file, the server
 * holds nothing.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

class FirebaseServer {
    static File file(String path) {
        String dir = System.getProperty("rajnisongs.firebase.dir");
        return new File(dir == null ? "/nonexistent" : dir, path);
    }

    /** The JSON object in the file, empty when there is no file; a malformed file throws. */
    static JsonObject readJson(String path) throws IOException {
        File file = file(path);
        if (!file.exists()) return new JsonObject();
        try (Reader reader = new FileReader(file)) {
            JsonElement json = new JsonParser().parse(reader);
            if (!json.isJsonObject()) throw new IOException(path + " holds no JSON object");
            return json.getAsJsonObject();
        } catch (RuntimeException e) {
            throw new IOException(path + ": " + e.getMessage(), e);
        }
    }
}
