/*
 * Timer task that runs on the Timer's thread. Each tick posts UiTaskRunnable kind 1 to the
 * activity's UI thread, which shows the next question or ends the round.
 */
package app.click;

import cn.torretia.newmymvpkotlin.activity.FastQuestionActivity;

import java.util.TimerTask;

public final class FastQuestionTimerTask extends TimerTask {
    public final FastQuestionActivity activity;

    public FastQuestionTimerTask(FastQuestionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        FastQuestionActivity activity = this.activity;
        activity.runOnUiThread(new UiTaskRunnable(activity, 1));
    }
}
