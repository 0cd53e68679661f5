/*
 * Keeps one ProgressDialog in a static field so any code in the app can reach it.
 */
package app.download;

import android.app.ProgressDialog;

public final class LoadingDialogHolder {
    public static ProgressDialog dialog;
}
