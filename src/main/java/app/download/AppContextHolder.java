package app.download;

import android.content.Context;

public class AppContextHolder {

    public Context context;
    public static AppContextHolder instance;

    public AppContextHolder() {
    }

    public AppContextHolder(Context context, int type) {
        // Both branches store the same context, so type does not change the result.
        if (type != 1) {
            this.context = context;
            return;
        }
        this.context = context;
    }

    public static AppContextHolder getInstance() {
        if (instance == null) {
            instance = new AppContextHolder();
        }
        return instance;
    }

    public void init(Context context) {
        s2.b_2.d();
        // Stores the application context, so the holder does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    public String getDeviceInfo() {
        return g3.b_2.c(null, context);
    }

    public int dpToPx(float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28.
        return (int)(dp * density + 0.5f);
    }
}
