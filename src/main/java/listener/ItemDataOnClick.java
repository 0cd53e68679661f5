package listener;

import android.view.View;

/**
 * Click on an adapter row: the clicked view, its position and its data.
 */
public interface ItemDataOnClick<T> {
    void onItemClick(View v, int position, T data);
}
