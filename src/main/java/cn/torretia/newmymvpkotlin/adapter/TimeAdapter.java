/*
 * A plain RecyclerView adapter for time strings that draws one row, the center position, larger
 * than the rest. The caller reports the center row through updateCenterPosition. A change stores
 * the new center and rebinds every row. onBindViewHolder then picks each row's text size by
 * comparing its position with the stored center.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jiujiangym.turewords.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.MyViewHolder> {
    private final List<String> items;
    /**
     * Starts at -1, so no row is enlarged until the first update.
     */
    private int centerPosition;

    public static final class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        public MyViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Throws when the inflated layout has no tvText view, or when that view is not a
            // TextView.
            View findViewById = itemView.findViewById(R.id.tvText);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvText)");
            this.textView = (TextView) findViewById;
        }

        public final TextView getTextView() {
            return this.textView;
        }

    }
    public TimeAdapter(List<String> list) {
        super();
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        this.centerPosition = -1;
    }

    public final int getCenterPosition() {
        return this.centerPosition;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        Intrinsics.checkNotNullParameter(myViewHolder, "holder");
        myViewHolder.getTextView().setText(this.items.get(i));
        // 28 sp for the center row and 16 sp for the rest.
        myViewHolder.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, i == this.centerPosition ? 28.0f : 16.0f);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot false leaves adding the row to RecyclerView while still using the parent's
        // layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_time_text, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new MyViewHolder(inflate);
    }

    public final void updateCenterPosition(int i) {
        // Calls with the current position do nothing, so no rebind happens. Moving from 3 to 5
        // rebinds all rows: row 3 drops to 16 sp and row 5 grows to 28 sp.
        if (this.centerPosition != i) {
            this.centerPosition = i;
            notifyDataSetChanged();
        }
    }
}
