// Stands in for Firebase Remote Config's FirebaseRemoteConfig: fetch() reads the values from the
// JSON file named by the system property stubs.remoteConfig (default stubs/remote-config.json),
// activate() puts the fetched values in force. Each getInstance() starts like a fresh install,
// with nothing activated, so the file alone decides.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private Map<String, String> mFetched;
    private Map<String, String> mActive = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return new FirebaseRemoteConfig();
    }

    /**
     * @param minimumFetchIntervalInSeconds there is no cache: every fetch reads the file
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        String file = System.getProperty("stubs.remoteConfig", "stubs/remote-config.json");
        try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            Map<String, String> values = new Gson().fromJson(reader,
                    new TypeToken<Map<String, String>>() { }.getType());
            if (values == null) throw new IOException("empty file " + file);
            mFetched = values;
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /**
     * @return a task with true when fetched values were put in force
     */
    public Task<Boolean> activate() {
        if (mFetched == null) return Tasks.forResult(false);
        mActive = mFetched;
        mFetched = null;
        return Tasks.forResult(true);
    }

    /**
     * @return false when the key has no active value
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(mActive.get(key));
    }
}
