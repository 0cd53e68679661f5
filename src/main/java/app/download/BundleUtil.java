/*
 * Packs a varargs list of values into a Bundle. Each value is stored with the typed put method
 * that matches its runtime class.
 */
package app.download;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class BundleUtil {
    // Each value is stored under its position in the argument list as key
    public static final Bundle createBundle(Object... datas) {
        Bundle bundle = new Bundle();
        // For an empty argument list, last is -1, so the loop is skipped and an empty Bundle is
        // returned.
        int last = datas.length - 1;
        if (last >= 0) {
            int index = 0;

            while (true) {
                int next = index + 1;
                Object value = datas[index];
                // The checks run in order, so String, boxed numbers and Boolean get typed entries
                // before the generic Serializable branch catches them; for example,
                // createBundle("a", 5) gives key "0" -> "a" and key "1" -> int 5. A value that
                // matches no branch, including null, is skipped but still uses up its index.
                if (value instanceof String) {
                    bundle.putString(String.valueOf(index), (String) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(String.valueOf(index), ((Number) value).intValue());
                } else if (value instanceof Boolean) {
                    bundle.putBoolean(String.valueOf(index), ((Boolean) value).booleanValue());
                } else if (value instanceof Float) {
                    bundle.putFloat(String.valueOf(index), ((Number) value).floatValue());
                } else if (value instanceof Double) {
                    bundle.putDouble(String.valueOf(index), ((Number) value).doubleValue());
                } else if (value instanceof Long) {
                    bundle.putLong(String.valueOf(index), ((Number) value).longValue());
                } else if (value instanceof Serializable) {
                    bundle.putSerializable(String.valueOf(index), (Serializable) value);
                } else if (value instanceof Parcelable) {
                    bundle.putParcelable(String.valueOf(index), (Parcelable) value);
                }

                // Stops after the element at index last, so each index from 0 to last is handled
                // once.
                if (next > last) {
                    break;
                }

                index = next;
            }
        }

        return bundle;
    }

}
