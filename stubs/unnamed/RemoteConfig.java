/*
 * Stand-in for Firebase Remote Config: defaults from an XML resource, fetched values from
 * remote_config.json in the folder that FirebaseServer names, active once activated.
 */
package unnamed;

import android.content.res.XmlResourceParser;

import com.google.gson.JsonObject;
import com.lanbetec.rajnisongs.MainApplication;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * getString looks in the active map, then in the defaults from setDefaults. activateFetched swaps
 * in the map that fetch read, and fetch never throttles or caches as the SDK does.
 */
public class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched = new HashMap<>();
    private Map<String, String> active = new HashMap<>();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Reads the defaults map: entry elements, each with a key and a value. */
    public void setDefaults(int xmlResourceId) {
        XmlResourceParser parser = MainApplication.getInstance().getResources().getXml(xmlResourceId);
        try {
            String key = null;
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    defaults.put(key, parser.getText().trim());
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                }
            }
        } catch (Exception e) {
            ImageConfig.logError(e);
        } finally {
            parser.close();
        }
    }

    /** Reads the server's values; fails when the file can't be read. */
    public Task<Void> fetch() {
        return Task.run(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                JsonObject values = FirebaseServer.readJson("remote_config.json");
                Map<String, String> read = new HashMap<>();
                for (String key : values.keySet()) {
                    read.put(key, values.get(key).getAsString());
                }
                fetched = read;
                return null;
            }
        });
    }

    /**
     * This always returns true, where the SDK gives false when nothing new was fetched.
     */
    public boolean activateFetched() {
        active = fetched;
        return true;
    }

    public String getString(String key) {
        if (active.containsKey(key)) return active.get(key);
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
