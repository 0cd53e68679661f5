/*
 * Dialog for withdrawing privacy consent, with a ten-second lock on its confirm button. A Timer
 * posts one message per second to the handler, which counts number down and updates the button
 * label until it reaches zero. Confirming takes two presses: the first swaps in a second warning,
 * and the second reports true through getTfInterface. The other button reports false. onStart
 * resets the count and restarts the timer, and dismiss stops it.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import cn.torretia.newmymvpkotlin.databinding.DialogWithdrawBinding;

import java.util.Timer;
import java.util.TimerTask;

import listener.AdLoadCallback;

public final class WithdrawDialog extends BaseDialog<DialogWithdrawBinding> {

    public WithdrawDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Seconds left on the lock; OK presses are ignored while it is above zero.
     */
    private int number = 10 ;   //时间的长度
    /**
     * True until the first allowed OK press has shown the second warning.
     */
    private boolean isFirst;         //false 再次点击
    @SuppressLint("SetTextI18n")
    private final Handler handler = new Handler(message -> onCountdownTick(this, message));

    private  Timer timer;

    /**
     * The first tick fires at once, so the label reads 9 straight away. The count reaches 0 on the
     * tenth tick, about nine seconds later, when the timer stops and the plain label returns.
     */
    private static final boolean onCountdownTick(WithdrawDialog dialog, Message message) {
        dialog.number--;
        dialog.getBinding().tvOk.setText("确定( " + dialog.number + " )");
        if (dialog.number <= 0) {
            dialog.cancelTime();
            dialog.getBinding().tvOk.setText("确定");
        }
        return false;
    }

    private void  cancelTime()
    {
        if (timer !=  null) {
            timer.cancel();
        }
    }
    /**
     * A new Timer is made on each start because a cancelled java.util.Timer cannot schedule again.
     */
    private void startTime() {
        timer = new Timer();
        timer.schedule(new WithdrawDialog.MyWork(), 0, 1000);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        cancelTime();
    }

    @Override
    public void initDate() {
        setWindowSize(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initListener() {
        setOnClickListener(getBinding().tvBreak, getBinding().tvOk);
    }

    @Override
    public void onMyClick(View it) {
        super.onMyClick(it);
        if (it.getId() == getBinding().tvOk.getId()) {
            if (number > 0) {
                return;
            }
            if (isFirst) {
                getBinding().tvDialogTitle.setText("无法继续使用应用");
                getBinding().tvContent.setText("由于您不同意我们继续向您提供基于收集数据的基础服务，您将无法使用内容中心，是否确认撤回对内容中心隐私政策的同意？");
                isFirst = false;
                return;
            }
            AdLoadCallback tfInterface = getTfInterface();
            if (tfInterface != null) {
                tfInterface.onResult(true);
            }
        } else {
            AdLoadCallback tfInterface2 = getTfInterface();
            if (tfInterface2 != null) {
                tfInterface2.onResult(false);
            }
        }
        // Every press that gets past the checks above closes the dialog.
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onStart() {
        super.onStart();
        number = 10 ;
        isFirst = true ;
        getBinding().tvDialogTitle.setText("撤回同意");
        getBinding().tvContent.setText("""
                若您撤回对内容中心隐私政策的同意，
                我们将会停止收集您的个人信息，并按
                照适用法律法规的期限内删除该应用所
                收集的个人信息，若您撤回同意，则视为
                您不同意我们继续向您提供基于收集数
                据的基础服务，是否撤回同意？""");
        startTime();
    }



    /*
    *  倒计时
    *
    * */
    public class MyWork extends TimerTask {

        @Override
        public void run() {
            // Timer runs this on its own thread, so it only posts to the handler, which then
            // changes the views.
            handler.sendEmptyMessage(1);
        }
    }
}
