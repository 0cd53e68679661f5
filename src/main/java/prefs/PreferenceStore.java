/*
 * Wraps one named SharedPreferences file with a lazily created editor that batches string writes
 * and removals until commit. Edits pile up in the shared editor field across calls, so putString
 * and removeKey only take effect once commit is called. The key "t" can never be written or
 * removed through these methods.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import android.text.TextUtils;

public class PreferenceStore {
    public Context context;
    public boolean trackTime;
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;
    public String name;

    public void putString(String key, String str) {
        // Null or empty keys and "t" are silently ignored; the editor is created on the first
        // accepted write and reused afterwards.
        if (!TextUtils.isEmpty(key) && !key.equals("t")) {
            if (this.editor == null && this.preferences != null) {
                this.editor = this.preferences.edit();
            }
            if (this.editor != null) {
                this.editor.putString(key, str);
            }
        }
    }

    public void removeKey(String key) {
        if (!TextUtils.isEmpty(key) && !key.equals("t")) {
            if (this.editor == null && this.preferences != null) {
                this.editor = this.preferences.edit();
            }
            if (this.editor != null) {
                this.editor.remove(key);
            }
        }
    }

    /**
     * Mode 0 is private mode; with a null context preferences stays null, so every read returns ""
     * and every write is dropped.
     */
    public PreferenceStore(Context context, String name, boolean trackTime) {
        this.name = "";
        this.preferences = null;
        this.editor = null;
        this.context = null;
        this.trackTime = false;
        this.trackTime = trackTime;
        this.name = name;
        this.context = context;
        if (context != null) {
            this.preferences = context.getSharedPreferences(name, 0);
        }
    }

    public String getString(String key) {
        // Missing keys and stored empty strings both come back as "", never null.
        String str = "";
        if (this.preferences != null) {
            str = this.preferences.getString(key, "");
            if (TextUtils.isEmpty(str)) {
                str = "";
            }

        }
        return str;
    }

    public boolean commit() {
        // Returns true when no edit was ever made; the editor is kept after commit, so later edits
        // go through the same one.
        boolean b = true;
        long currentTimeMillis = System.currentTimeMillis();
        if (this.editor != null) {
            // The commit time is stored under the reserved key "t"
            if (this.trackTime && this.preferences != null) {
                this.editor.putLong("t", currentTimeMillis);
            }
            if (!this.editor.commit()) {
                b = false;
            }
        }
        if (this.preferences != null && this.context != null) {
            // The preferences object is fetched from the context again after each commit.
            this.preferences = this.context.getSharedPreferences(this.name, 0);
        }

        return b;
    }
}
