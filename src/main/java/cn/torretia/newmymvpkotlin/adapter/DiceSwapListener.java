/*
 * Animation end callback for the swap part of a DiceAdapter roll; it holds the row binding and the
 * face to show.
 */
package cn.torretia.newmymvpkotlin.adapter;

import cn.torretia.newmymvpkotlin.databinding.ItemDiceBinding;

import app.ui.spin.DataHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the given face only when called with 2 (animation end); other events are ignored.
 */
public final class DiceSwapListener extends Lambda implements Function1 {
    public final int face;
    public final ItemDiceBinding binding;
    public DiceSwapListener(ItemDiceBinding binding, int face) {
        super(1);
        this.binding = binding;
        this.face = face;
    }

    @Override
    public Object invoke(final Object obj) {
        // Any boxed number is accepted; an argument that is not a number throws
        // ClassCastException.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int event) {
        if (event != 2) {
            return;
        }
        // getDiceImageRes maps the face value to its drawable.
        binding.ivImageShaiZi.setImageResource(DataHelperKt.getDiceImageRes(face));
    }
}
