/*
 * Bottom sheet where the user edits and picks a floating text and picks a hand skin. initDate
 * registers for events, loads the saved texts into a horizontal list and the skin resources into a
 * five-column grid, fetching the skins first when none are cached. Texts added elsewhere arrive
 * through eventData while the dialog is registered. dismiss drops the registration, saves the text
 * list, sends the chosen text position and skin value to FoZhuActivity and only then closes.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.SkinResourceLoader;
import app.ui.spin.DataHelperKt;

import cn.torretia.newmymvpkotlin.activity.AddTextActivity;
import cn.torretia.newmymvpkotlin.activity.FoZhuActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.adapter.HanSkinAdapter;
import cn.torretia.newmymvpkotlin.adapter.HandSkinTextAdapter;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;
import cn.torretia.newmymvpkotlin.databinding.ActivityHandSkinBinding;

import com.jiujiangym.turewords.R;

import util.ToastUtil;

import kotlin.Unit;

import event.EventReceiver;
import event.EventTracker;

import java.util.ArrayList;
import java.util.List;

import app.callback.BooleanFunction1Wrapper;
import app.callback.Function3Wrapper;

import decoration.RecyclerSpacing;

import kotlin.jvm.internal.Intrinsics;

public final class HandSkinDialog extends BaseDialog<ActivityHandSkinBinding> implements EventReceiver {
    /**
     * Passed to the text adapter when initDate builds it; set through setHandData.
     */
    private String levitationText = "";
    /**
     * handSkinPosition is 0 until setHandData runs and, after a skin tap, holds that skin's id
     * rather than its index; levitationTextPosition starts from the saved levitationPosition
     * preference.
     */
    private int handSkinPosition,  levitationTextPosition = AppClient.getSharedPf().getInt("levitationPosition");
    /**
     * Editable floating texts; the text adapter holds this same list, so it is changed in place.
     */
    private final List<String> dataList = new ArrayList<>();

    public HandSkinDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initDate() {
        EventTracker.INSTANCE.register(this);
        // Anchors the window at the bottom, full width and only as tall as its content.
        setWindowSize(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        //设置漂浮文字列表
        dataList.addAll(DataHelperKt.getLevitationTexts());
        RecyclerView rvTextList = getBinding().rvTextList;
        rvTextList.setAdapter(new HandSkinTextAdapter(levitationText, dataList, new Function3Wrapper<String>((view, index, data) -> {
            // Taps coming from any view other than a ConstraintLayout delete the text at that
            // index; a ConstraintLayout tap stores and selects it.
            if (!(view instanceof ConstraintLayout)) {
                dataList.remove((int) index);
                // The selection follows its text, or falls back to the first one when removed.
                if (index < levitationTextPosition) levitationTextPosition--; else if (index == levitationTextPosition) levitationTextPosition = 0;
                RecyclerView.Adapter<?> adapter = rvTextList.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Stores the text the adapter passed back at that index and makes it the
                // selection.
                dataList.set(index, data);
                levitationTextPosition = index;
            }
            return Unit.INSTANCE;
        })));
        LinearLayoutManager layoutManager = new LinearLayoutManager(rvTextList.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvTextList.setLayoutManager(layoutManager);
        RecyclerSpacing.applyPadding(24, 0, 24, 0, rvTextList);
        //添加列表
        RecyclerView rvHandSkinList = getBinding().rvHandSkinList;
        rvHandSkinList.setAdapter(new HanSkinAdapter(handSkinPosition, DataHelperKt.handSkinResources, new Function3Wrapper<PublicResourceData>((id, index, data) -> {
            // Keeps the tapped resource's id, which dismiss later sends.
            handSkinPosition = data.getId();
            return Unit.INSTANCE;
        })));
        rvHandSkinList.setLayoutManager(new GridLayoutManager(rvHandSkinList.getContext(), 5));
        RecyclerSpacing.applyPadding(30, 30, 24, 30, rvHandSkinList);
        // Skins are fetched only when the shared handSkinResources list is empty. The result is
        // ignored if the dialog has closed meanwhile; success refreshes the grid and failure shows
        // the resource-missing message.
        if (DataHelperKt.handSkinResources.isEmpty()) {
            SkinResourceLoader.loadBraceletSkin(new BooleanFunction1Wrapper(loadSuccess -> {
                if (isShowing()) {
                    if (loadSuccess) {
                        RecyclerView.Adapter<?> adapter = getBinding().rvHandSkinList.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                    ToastUtil.show(getContext().getString(R.string.getResourceNull));
                    }
                }
                return Unit.INSTANCE;
            }));
        }
        getBinding().tvAddData.setOnClickListener(view -> {
            startActivity(AddTextActivity.class, 0);
        });
    }

    @Override
    public void dismiss() {
        // Unregistering before saving means eventData can no longer change the list once it has
        // been written.
        EventTracker.INSTANCE.unregister(this);
        DataHelperKt.saveLevitationTexts(dataList);
        // Both values go to FoZhuActivity before the dialog closes: action 1 carries the text
        // position and action 0 the skin value.
        EventTracker.INSTANCE.sendEvent(levitationTextPosition, FoZhuActivity.class.getName(), "", 1, true);
        EventTracker.INSTANCE.sendEvent(handSkinPosition, FoZhuActivity.class.getName(), "", 0, true);
        super.dismiss();
    }


    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void eventData(@NonNull Object data, @NonNull String postName, @NonNull String sendName, int action) {
        // Any received object is appended as its string; postName, sendName and action are not
        // checked.
        dataList.add(data.toString());
        RecyclerView.Adapter<?> adapter = getBinding().rvTextList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The list holds at least one item after the add, so the last index is never negative and
        // the new text scrolls into view.
        getBinding().rvTextList.scrollToPosition( dataList.size() -1);
    }


    /**
     * Call before initDate builds the adapters, which receive copies of both values; a later call
     * changes only the skin value that dismiss sends.
     */
    public final HandSkinDialog setHandData(@NonNull String levitationText, int handSkinPosition) {
        Intrinsics.checkNotNullParameter(levitationText, "levitationText");
        this.levitationText = levitationText;
        this.handSkinPosition = handSkinPosition;
        return this;
    }

}
