/*
 * Stand-in for the Firebase Realtime Database snapshot: one node of the stand-in database tree.
 */
package unnamed;

import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    public boolean exists() {
        return node != null && !node.isJsonNull();
    }

    /** The child's value as a Long, or null when there is no such number. */
    public Long getLong(String key) {
        if (node == null || !node.isJsonObject()) return null;
        JsonElement child = node.getAsJsonObject().get(key);
        if (child == null || !child.isJsonPrimitive() || !child.getAsJsonPrimitive().isNumber()) return null;
        return child.getAsLong();
    }
}
