/*
 * Lets a Kotlin three-argument function serve as an item click listener, such as the one
 * BaseAdapter.sendOnClick invokes.
 */
package app.callback;

import android.view.View;

import kotlin.jvm.functions.Function3;

import listener.ItemDataOnClick;

/**
 * ItemDataOnClick made of a function.
 */
public final class Function3Wrapper<T> implements ItemDataOnClick<T> {
    private final Function3<? super View, ? super Integer, ? super T, ?> function;

    public Function3Wrapper(Function3<? super View, ? super Integer, ? super T, ?> function) {
        this.function = function;
    }

    @Override
    public void onItemClick(View v, int position, T data) {
        // The int position is boxed to Integer; the function's result is discarded.
        function.invoke(v, position, data);
    }
}
