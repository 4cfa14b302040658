/*
 * Stand-in for the Firebase Realtime Database snapshot: one node of the stand-in database tree.
 */
package unnamed;

import com.google.gson.JsonElement;

public class fcr {
    private final JsonElement node;

    fcr(JsonElement node) {
        this.node = node;
    }

    /** Whether the node exists. */
    public boolean b() {
        return node != null && !node.isJsonNull();
    }

    /** The child's value as a Long, or null when there is no such number. */
    public Long a(String key) {
        if (node == null || !node.isJsonObject()) return null;
        JsonElement child = node.getAsJsonObject().get(key);
        if (child == null || !child.isJsonPrimitive() || !child.getAsJsonPrimitive().isNumber()) return null;
        return child.getAsLong();
    }
}
