/*
 * Shows dice results from a DiceTool in a two-column grid. The DiceAdapter is given
 * diceTool.results, and DiceTool's callback redraws the whole list every time it fires. initData
 * puts the count in tvDiceNumber, registers the adapter with EventTracker, and attaches
 * DiceClickListeners with indices 0 to 2 to the start and two number buttons. onDestroy stops the
 * adapter's timer and unregisters it, so initData must have run first or an uninitialized-property
 * exception is thrown.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.callback.BooleanFunction1Wrapper;
import app.click.DiceClickListener;
import event.EventTracker;
import decoration.RecyclerSpacing;
import app.ui.spin.DiceTool;

import cn.torretia.newmymvpkotlin.adapter.DiceAdapter;
import cn.torretia.newmymvpkotlin.databinding.ActivityDiceBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;


public final class DiceActivity extends BaseActivity<ActivityDiceBinding> {
    public static final int INITIAL_VALUE = 0;

    @SuppressLint("NotifyDataSetChanged")
    public final DiceTool diceTool = new DiceTool(new BooleanFunction1Wrapper(new RefreshCallback()));

    /**
     * Starts at one die and is shown in tvDiceNumber when the screen opens.
     */
    public int diceCount = 1;

    public DiceAdapter diceAdapter;

    @Override
    public void initData() {
        ((ActivityDiceBinding) getBinding()).tvDiceNumber.setText(String.valueOf(diceCount));
        diceAdapter = new DiceAdapter(diceTool.results);
        ((ActivityDiceBinding) getBinding()).rvDiceList.setAdapter(diceAdapter);
        RecyclerView recyclerView = ((ActivityDiceBinding) getBinding()).rvDiceList;
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // Only two of the four spacing values are non-zero, each set to 60.
        RecyclerSpacing.apply(0, 60, 0, 60, recyclerView);
        EventTracker companion = EventTracker.instance;
        companion.register(diceAdapter);
        ((ActivityDiceBinding) getBinding()).ivDiceStart.setOnClickListener(new DiceClickListener(this, 0));
        ((ActivityDiceBinding) getBinding()).ivNumber1.setOnClickListener(new DiceClickListener(this, 1));
        ((ActivityDiceBinding) getBinding()).ivNumber2.setOnClickListener(new DiceClickListener(this, 2));
    }

    private final class RefreshCallback extends Lambda implements Function1 {
        RefreshCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            ((Boolean) o).booleanValue();
            RecyclerView recyclerView = ((ActivityDiceBinding) getBinding()).rvDiceList;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DiceAdapter diceAdapter = this.diceAdapter;
        if (diceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diceAdapter");
            throw null;
        }
        // The timer is stopped before the adapter leaves EventTracker.
        diceAdapter.stopTimer();
        EventTracker companion = EventTracker.instance;
        companion.unregister(diceAdapter);
    }
}
