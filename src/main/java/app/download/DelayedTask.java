package app.download;

import java.util.TimerTask;

/**
 * TimerTask that calls the given function on the Timer's thread each time it runs.
 */
public final class DelayedTask extends TimerTask {

    @Override
    public void run() {
        task.invoke();
    }
    public final o7.a_2<f7.j_2> task;

    public DelayedTask(o7.a_2<f7.j_2> runnable) {
        task = runnable;
    }
}
