/*
 * Bottom sheet for choosing the home screen's floating text, skin and sound. Three RecyclerViews
 * report taps through small Function3 classes, and these only record the chosen text index or
 * resource id in this dialog's fields. Nothing is applied while the dialog is open: dismiss saves
 * the edited text list and sends the three choices to MuyuActivity through EventTracker. The
 * dialog registers itself as an EventReceiver in initDate, so new texts arrive in eventData, and
 * it unregisters in dismiss. When a shared resource list is still empty, a load starts, and its
 * callback refreshes the matching grid.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torretia.newmymvpkotlin.activity.AddTextActivity;
import cn.torretia.newmymvpkotlin.activity.MuyuActivity;
import cn.torretia.newmymvpkotlin.adapter.HanSkinAdapter;
import cn.torretia.newmymvpkotlin.adapter.HandSkinTextAdapter;
import cn.torretia.newmymvpkotlin.adapter.YsAdapter;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;
import cn.torretia.newmymvpkotlin.databinding.DialogHomeSkinBinding;

import com.jiujiangym.turewords.R;

import decoration.RecyclerSpacing;

import event.EventReceiver;
import event.EventTracker;

import app.ui.spin.DataHelperKt;

import cn.torretia.newmymvpkotlin.base.AppClient;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.callback.Function3Wrapper;
import app.callback.BooleanFunction1Wrapper;

import app.download.SkinResourceLoader;

import util.ToastUtil;

public final class HomeSkinDialog extends BaseDialog<DialogHomeSkinBinding>
        implements EventReceiver {

    /**
     * Text given by setHomeData and handed to the text adapter; it stays empty if setHomeData is
     * never called.
     */
    private String homeText = "";
    /*首页皮肤*/
    private int homeSkinPosition = 0;
    /*首页音效*/
    private int soundEffect = 0;
    /**
     * Editable list of floating texts. initDate fills it from storage, eventData grows it and
     * deletes shrink it, and dismiss writes it back.
     */
    private final List<String> dataList = new ArrayList<>();
    /*首页悬浮文本*/
    private int homeTextPosition = AppClient.getSharedPf().getInt("homeLevitationPosition");

    public HomeSkinDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
    }

    /**
     * Stores the current text, skin id and sound id. They are read only when initDate builds the
     * adapters, so call this before that point for the right items to be marked. Returns this for
     * chaining.
     */
    public final HomeSkinDialog setHomeData(String text, int position, int sound) {
        this.homeText = text;
        this.soundEffect = sound;
        this.homeSkinPosition = position;
        return this;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initDate() {
        // Paired with unregister in dismiss; without this registration eventData receives nothing.
        EventTracker.INSTANCE.register(this);
        setWindowSize(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        dataList.addAll(DataHelperKt.getHomeLevitationTexts());
        RecyclerView rvHomeTextList = getBinding().rvHomeTextList;
        // The handler keeps the RecyclerView so that a delete can rebind this list.
        Function3Wrapper<String> homeTextClick = new Function3Wrapper<>(new HomeTextClick(rvHomeTextList));
        rvHomeTextList.setAdapter(new HandSkinTextAdapter(homeText, dataList, homeTextClick));
        rvHomeTextList.setLayoutManager(new LinearLayoutManager(rvHomeTextList.getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        RecyclerSpacing.add(24, 0, 24, 0, rvHomeTextList);

        RecyclerView rvHomeSkinList = getBinding().rvHomeSkinList;
        Function3Wrapper<PublicResourceData> skinClick = new Function3Wrapper<>(new HomeSkinClick());
        // The adapter gets the current skin id so it can mark it; the grid has five columns.
        rvHomeSkinList.setAdapter(new HanSkinAdapter(homeSkinPosition, DataHelperKt.commonResources, skinClick));
        rvHomeSkinList.setLayoutManager(new GridLayoutManager(rvHomeSkinList.getContext(), 5));
        RecyclerSpacing.add(30, 30, 24, 30, rvHomeSkinList);

        // While the shared skin list is empty the grid starts blank, and SkinEmptyCallback
        // refreshes it once loading reports a result.
        if (DataHelperKt.commonResources.isEmpty()) {
            SkinResourceLoader.loadMuyuSkin(new BooleanFunction1Wrapper(new SkinEmptyCallback()));
        }

        RecyclerView rvHomeYsList = getBinding().rvHomeYsList;
        Function3Wrapper<PublicResourceData> soundClick = new Function3Wrapper<>(new SoundClick());
        rvHomeYsList.setAdapter(new YsAdapter(soundEffect, DataHelperKt.boardResources, soundClick));
        rvHomeYsList.setLayoutManager(new GridLayoutManager(rvHomeYsList.getContext(), 5));
        RecyclerSpacing.add(30, 30, 24, 30, rvHomeYsList);

        if (DataHelperKt.boardResources.isEmpty()) {
            SkinResourceLoader.loadMuyuAudio(new BooleanFunction1Wrapper(new SoundEmptyCallback()));
        }

        // The listener only starts the activity; the text list itself changes only in eventData
        // and HomeTextClick.
        getBinding().tvHomeAddData.setOnClickListener(view -> addData(this, view));
    }

    /*添加数据*/
    private static final void addData(HomeSkinDialog dialog, View it) {
        dialog.startActivity(AddTextActivity.class, 1);
    }

    @Override
    public void dismiss() {
        EventTracker tracker = EventTracker.INSTANCE;
        tracker.unregister(this);
        DataHelperKt.saveHomeLevitationTexts(dataList);
        // Type 1 is the text, 0 the skin and 2 the sound. homeTextPosition stays the stored one
        // when no text was picked.
        tracker.send(this.homeTextPosition,  MuyuActivity.class .getName() , "" , 1 , true);/*首页悬浮文本*/
        tracker.send(this.homeSkinPosition,  MuyuActivity.class .getName() , "" , 0 , true);/*首页皮肤*/
        tracker.send(this.soundEffect,  MuyuActivity.class .getName() , "" , 2 , true);/*首页音效*/
        super.dismiss();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void eventData(Object data, String postName, String sendName, int type) {
        // Appends the received object's text, rebinds the whole list and scrolls to the new last
        // item; postName, sendName and type are not checked.
        dataList.add(data.toString());
        RecyclerView.Adapter<?> adapter = getBinding().rvHomeTextList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getBinding().rvHomeTextList.scrollToPosition(dataList.size() - 1);
    }

    /*切换皮肤*/
    private final class HomeSkinClick extends Lambda<Unit> implements Function3<View, Integer, PublicResourceData, Unit> {
        HomeSkinClick() {
            super(3);
        }

        /**
         * Kotlin calls this boxed overload, which unboxes the position and returns Unit; the same
         * bridge appears in every click and load callback below.
         */
        @Override
        public Unit invoke(View p1, Integer p2, PublicResourceData p3) {
            invoke(p1, p2.intValue(), p3);
            return Unit.INSTANCE;
        }

        public final void invoke(View view, int position, PublicResourceData data) {
            // Only the resource id is kept and the position is ignored; it is sent as type 0 on
            // dismiss.
            homeSkinPosition = data.getId();
        }
    }

    private final class HomeTextClick extends Lambda<Unit> implements Function3<View, Integer, String, Unit> {

        private final RecyclerView recyclerView;

        HomeTextClick(RecyclerView recyclerView) {
            super(3);
            this.recyclerView = recyclerView;
        }

        @Override
        public Unit invoke(View p1, Integer p2, String p3) {
            invoke(p1, p2.intValue(), p3);
            return Unit.INSTANCE;
        }

        /*点击条目选中文本，点击其他控件删除该条*/
        @SuppressLint("NotifyDataSetChanged")
        public final void invoke(View v, int position, String data) {
            if ((v instanceof ConstraintLayout)) {
                dataList.set(position, data);
                homeTextPosition = position;
            } else {
                // Removing an item shifts the later indices down, so the whole list is rebound and
                // the selection follows its text, or falls back to the first one when removed.
                dataList.remove(position);
                // Example: with text 3 selected, deleting item 1 moves the selection to 2,
                // deleting 3 resets it to 0, and deleting 5 keeps it at 3.
                if (position < homeTextPosition) homeTextPosition--; else if (position == homeTextPosition) homeTextPosition = 0;
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Records the tapped sound's resource id in soundEffect, which is sent as type 2 on dismiss.
     */
    private final class SoundClick extends Lambda<Unit> implements Function3<View, Integer, PublicResourceData, Unit> {
        SoundClick() {
            super(3);
        }

        @Override
        public Unit invoke(View p1, Integer p2, PublicResourceData p3) {
            invoke(p1, p2.intValue(), p3);
            return Unit.INSTANCE;
        }

        public final void invoke(View view, int position, PublicResourceData data) {
            soundEffect = data.getId();
        }
    }

    /**
     * Receives the audio load result. Once the dialog is no longer showing it does nothing, so a
     * late result touches no views. Otherwise it refreshes the sound grid on success or shows a
     * toast on failure.
     */
    private final class SoundEmptyCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
        SoundEmptyCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean p1) {
            invoke(p1.booleanValue());
            return Unit.INSTANCE;
        }

        @SuppressLint("NotifyDataSetChanged")
        public final void invoke(boolean it) {
            if (HomeSkinDialog.this.isShowing()) {
                if (it) {
                    RecyclerView.Adapter<?> adapter = HomeSkinDialog.this.getBinding().rvHomeYsList.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    String string = HomeSkinDialog.this.getContext().getString(R.string.getResourceNull);
                    ToastUtil.show(string);
                }
            }
        }
    }

    /**
     * Same handling as SoundEmptyCallback, applied to the skin grid.
     */
    private final class SkinEmptyCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
        SkinEmptyCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean p1) {
            invoke(p1.booleanValue());
            return Unit.INSTANCE;
        }

        @SuppressLint("NotifyDataSetChanged")
        public final void invoke(boolean loaded) {
            if (HomeSkinDialog.this.isShowing()) {
                if (loaded) {
                    RecyclerView.Adapter<?> adapter = HomeSkinDialog.this.getBinding().rvHomeSkinList.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    String string = HomeSkinDialog.this.getContext().getString(R.string.getResourceNull);
                    ToastUtil.show(string);
                }
            }
        }
    }
}
