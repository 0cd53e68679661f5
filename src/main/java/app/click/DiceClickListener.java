/*
 * Click handler for the dice screen: kind 0 rolls, kind 1 removes a die, and any other kind adds
 * one. The die count lives in activity.diceCount and is mirrored as text in tvDiceNumber. Rolling
 * parses that text back, so the label must hold a plain integer. Results go into diceTool.results,
 * then the tool's listener is notified and an event is posted.
 */
package app.click;

import android.view.View;

import event.EventTracker;
import app.ui.spin.DiceTool;
import util.ToastUtil;
import cn.torretia.newmymvpkotlin.activity.DiceActivity;
import cn.torretia.newmymvpkotlin.adapter.DiceAdapter;
import cn.torretia.newmymvpkotlin.databinding.ActivityDiceBinding;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class DiceClickListener implements View.OnClickListener {
    public final int kind;
    public final DiceActivity activity;

    public DiceClickListener(DiceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                {
                    DiceActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    DiceTool diceTool = activity.diceTool;
                    // Takes the count from the label rather than from diceCount; non-numeric label
                    // text makes parseInt throw NumberFormatException.
                    diceTool.count = Integer.parseInt(((ActivityDiceBinding) activity.getBinding()).tvDiceNumber.getText().toString());
                    diceTool.results.clear();
                    // Because results was just cleared, it holds only the current roll, for
                    // example exactly three values for a count of 3. With a count of 0 or less it
                    // stays empty, but the listener is still called.
                    int count = diceTool.count;
                    // Rolls one value from 1 to 6 per die.
                    if (1 <= count) {
                        // The loop runs i from 1 up to and including count, and breaks when i
                        // equals count.
                        int i = 1;
                        while (true) {
                            int next = i + 1;
                            diceTool.results.add(Integer.valueOf(new Random().nextInt(6) + 1));
                            if (i == count) {
                                break;
                            }
                            i = next;
                        }
                    }
                    diceTool.listener.onResult(true);
                    EventTracker.INSTANCE.post(1, DiceAdapter.class.getName(), "", 0, true);
                    return;
                }
            case 1:
                {
                    DiceActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    int diceCount = activity.diceCount;
                    // Keeps at least one die: at 1 the count stays the same and a toast is shown
                    // instead.
                    if (diceCount > 1) {
                        diceCount--;
                        activity.diceCount = diceCount;
                        ((ActivityDiceBinding) activity.getBinding()).tvDiceNumber.setText(String.valueOf(activity.diceCount));
                    } else {
                        ToastUtil.show("\u4e0d\u80fd\u5728\u518d\u5c11\u4e86");
                    }
                    return;
                }
            default:
                {
                    DiceActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    int diceCount = activity.diceCount;
                    // Caps the count at 6. For example, 5 becomes 6, and a further click only
                    // shows a toast.
                    if (diceCount < 6) {
                        activity.diceCount = diceCount + 1;
                        ((ActivityDiceBinding) activity.getBinding()).tvDiceNumber.setText(String.valueOf(activity.diceCount));
                    } else {
                        ToastUtil.show("\u4e0d\u80fd\u5728\u518d\u591a\u4e86");
                    }
                    return;
                }
        }
    }
}
