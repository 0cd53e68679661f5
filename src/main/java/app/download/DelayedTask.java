/*
 * Wraps a Kotlin no-argument function in a TimerTask so a java.util.Timer can schedule it. run
 * invokes it on the timer's thread.
 */
package app.download;

import java.util.TimerTask;

import kotlin.jvm.functions.Function0;

public final class DelayedTask extends TimerTask {

    @Override
    public void run() {
        task.invoke();
    }
    public final Function0<?> task;

    public DelayedTask(Function0<?> runnable) {
        task = runnable;
    }
}
