package tasks;

import cn.torretia.newmymvpkotlin.base.AppClient;

import java.util.TimerTask;

/**
 * Marks the app idle once it has stayed in the background for the scheduled delay, so the next
 * return to the foreground shows the "activemulti" advert.
 */
public final class ForegroundTimerTask extends TimerTask {
    private final AppClient client;

    public ForegroundTimerTask(AppClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.isIdle = true;
    }
}
