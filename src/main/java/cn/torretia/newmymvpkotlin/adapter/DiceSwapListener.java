package cn.torretia.newmymvpkotlin.adapter;

import cn.torretia.newmymvpkotlin.databinding.ItemDiceBinding;

import app.ui.spin.DataHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the die face for $data only when called with 2; other values are ignored.
 */
public final class DiceSwapListener extends Lambda implements Function1 {
    public final int $data;
    public final ItemDiceBinding $binding;
    public DiceSwapListener(ItemDiceBinding itemdiceBinding, int i) {
        super(1);
        $binding = itemdiceBinding;
        $data = i;
    }

    @Override
    public Object invoke(final Object obj) {
        // The argument must be a Number, or the cast throws.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        if (i != 2) {
            return;
        }
        $binding.ivImageShaiZi.setImageResource(DataHelperKt.getDiceImageRes($data));
    }
}
