/*
 * Drives a prize-wheel screen where a list of player names is spun to pick one, shown together
 * with a chosen game type in a result dialog. Player names live in dataList, persisted as one
 * comma-joined string under "homeUser". initData restores them, builds the edit, game-type and
 * outcome dialogs and the WheelSpinner, draws the wheel, and asks the presenter for game types,
 * which arrive in getSuccessful. Wheel skin changes arrive as Integer events and are kept in
 * static fields shared by every instance and exposed through Companion. setData redraws the wheel
 * from dataList and isHomeChoose and must run only after zpTool exists.
 */
package cn.torretia.newmymvpkotlin.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseMVPFragment;
import app.ui.spin.DataHelperKt;
import app.ui.spin.WheelSpinner;

import util.ToastUtil;

import cn.torretia.newmymvpkotlin.SkinActivity;
import cn.torretia.newmymvpkotlin.activity.MyActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.GameTypeData;
import cn.torretia.newmymvpkotlin.databinding.FragmentTruthBinding;
import cn.torretia.newmymvpkotlin.dialog.GameManageDialog;
import cn.torretia.newmymvpkotlin.dialog.HomeEditDialog;
import cn.torretia.newmymvpkotlin.dialog.ZpOutcomeDialog;
import cn.torretia.newmymvpkotlin.myview.TurntableView;
import cn.torretia.newmymvpkotlin.presenter.HomePresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.callback.Function1Wrapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class TruthFragment extends BaseMVPFragment<FragmentTruthBinding, List<? extends GameTypeData>, HomePresenter> {

    public static final Companion Companion = new Companion(null);
    /**
     * Player names in wheel order. Both the edit-dialog callback and initData fill it, and the
     * spin snapshots it.
     */
    private List<String> dataList = new ArrayList<>();
    private HomeEditDialog dialog;
    private GameManageDialog gameTypeDialog;
    /**
     * Filled only by getSuccessful; the game-type button refuses to open its dialog while this is
     * empty.
     */
    private List<GameTypeData> gameTypeList = new ArrayList<>();
    private ZpOutcomeDialog zpOutcomeDialog;
    private WheelSpinner zpTool;
    /**
     * Stays null until a game type is picked in GameManageDialog, and a spin is refused while it
     * is null.
     */
    private GameTypeData userGameType;
    /**
     * Spin lock: cleared when a spin starts and set again only in the spin result callback.
     */
    private boolean isTo = true;
    /**
     * Static, so the value is shared across instances and outlives any one fragment. eventData
     * sets it to true and stores the same flag in shared preferences.
     */
    public static boolean isChooseBoolean;
    /**
     * Current wheel skin index, static and shared. It selects the wheel skin, background and
     * pointer images, and the pointer padding in setData.
     */
    public static int isHomeChoose;

    private final void setData() {

        // With no players the wheel draws its default face. Otherwise it receives the names and is
        // invalidated so the new slices are drawn.
        if (this.dataList.size() == 0) {
            TurntableView zpView = ((FragmentTruthBinding) getBinding()).llZPBg.zpView;
            zpView.setSkinType(isHomeChoose);
            zpView.showDefault();
        } else {
            TurntableView zpView = ((FragmentTruthBinding) getBinding()).llZPBg.zpView;
            zpView.setItems(this.dataList);
            zpView.setSkinType(isHomeChoose);
            zpView.invalidate();
        }
        ((FragmentTruthBinding) getBinding()).llZPBg.ivZpBg.setImageResource(
                DataHelperKt.getSpinnerNumberRes(isHomeChoose));
        ((FragmentTruthBinding) getBinding()).ivZZ.setImageResource(DataHelperKt.getSpinnerImageRes(isHomeChoose));
        ((FragmentTruthBinding) getBinding()).ivZZ.setPadding(0, 0, 0, isHomeChoose == 3 || isHomeChoose == 7 ? 70 : 0);
        // zpTool is created in initData just before the first setData call. A call before that
        // throws an uninitialized-property exception.
        WheelSpinner zpTool = this.zpTool;
        if (zpTool != null) {
            zpTool.fillOptions(this.dataList);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zpTool");
            throw null;
        }
    }

    @Override
    public void eventData(Object data, String postName, String sendName, int messageType) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(postName, "postName");
        Intrinsics.checkNotNullParameter(sendName, "sendName");
        super.eventData(data, postName, sendName, messageType);
        // Only Integer payloads that differ from the current skin take effect. For example, with
        // isHomeChoose at 2, an event of 5 stores 5, persists it with the flag, and redraws; a
        // second 5 then does nothing.
        if (data instanceof Integer
                && !Intrinsics.areEqual(data, isHomeChoose)) {
            int value = ((Number) data).intValue();
            isHomeChoose = value;
            AppClient.getSharedPf().putInt("isHomeChoose", ((Number) data).intValue());
            AppClient.getSharedPf().putBoolean("isHomeChooseB", true);
            isChooseBoolean = true;
            this.setData();
        }
    }

    @Override
    public void getMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ToastUtil.show(message);
    }

    @Override
    public void getSuccessful(List<? extends GameTypeData> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.gameTypeList.addAll(data);
    }

    @Override
    public void initData() {
        CharSequence saved = AppClient.getSharedPf().getString("homeUser");
        // An empty saved string or the literal text "null" leaves dataList empty. Otherwise
        // "A,B,C" is split into three names.
        if ((saved.length() > 0 ? 1 : 0) != 0
                && !Intrinsics.areEqual(saved, "null")) {
            this.dataList.addAll(StringsKt.split(saved, new String[]{","}, false, 0));
        }
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        HomeEditDialog editDialog = this.dialog = new HomeEditDialog(context);

        // Receives the edited player list from HomeEditDialog, replaces dataList with it, persists
        // it, and redraws the wheel.
        final class DataListCallback extends Lambda implements Function1 {
            public DataListCallback() {
                super(1);
            }

            public Object invoke(Object obj) {
                handle(obj);
return Unit.INSTANCE; }
            public final void handle(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                dataList.clear();
                dataList.addAll((List) it);
                // Joins the names with commas and no trailing separator. For example,
                // ["A","B","C"] gives "A,B,C". An empty list skips the loop and saves "", which
                // initData ignores on the next load.
                int i = dataList.size() - 1;
                String joined = "";
                if (i >= 0) {
                    int index = 0;
                    int next;
                    do {
                        next = index + 1;
                        joined = new StringBuilder(joined).append((String)dataList.get(index)).append(index == dataList.size() - 1 ? "" : ",").toString();
                        index = next;
                    } while (next <= i);
                }
                AppClient.getSharedPf().putString("homeUser", joined);
                setData();
            }
        }
        editDialog.setMyCall(new Function1Wrapper(new DataListCallback()));

        Context context2 = getContext();
        Intrinsics.checkNotNull(context2);
        GameManageDialog gameManageDialog = this.gameTypeDialog = new GameManageDialog(context2);

        // Stores the game type picked in GameManageDialog; the spin reads it when showing the
        // result.
        final class GameTypeCallback extends Lambda implements Function1 {
            public GameTypeCallback() {
                super(1);
            }

            public Object invoke(Object obj) {
                handle(obj);
                return Unit.INSTANCE;
            }

            public final void handle(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                userGameType = (GameTypeData) it;
            }
        }
        gameManageDialog.setMyCall(new Function1Wrapper(new GameTypeCallback()));

        Context context3 = getContext();
        Intrinsics.checkNotNull(context3);
        this.zpOutcomeDialog = new ZpOutcomeDialog(context3);
        ((FragmentTruthBinding)getBinding())
                .tvHomeTitle.setTypeface(DataHelperKt.getFontTypeface());
        LinearLayout llAddZpPiew = ((FragmentTruthBinding) getBinding()).llZPBg.llAddZpPiew;
        Intrinsics.checkNotNullExpressionValue(llAddZpPiew, "binding.llZPBg.llAddZpPiew");
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // The spinner must exist before the setData call on the next line, which calls fillOptions
        // on it.
        this.zpTool = new WheelSpinner(llAddZpPiew, layoutInflater);
        this.setData();
        View[] views = new View[5];
        ImageView ivSkin = ((FragmentTruthBinding) getBinding()).ivSkin;
        Intrinsics.checkNotNullExpressionValue(ivSkin, "binding.ivSkin");
        views[0] = ivSkin;
        ImageView ivUser = ((FragmentTruthBinding) getBinding()).ivUser;
        Intrinsics.checkNotNullExpressionValue(ivUser, "binding.ivUser");
        views[1] = ivUser;
        ImageView ivUserManage = ((FragmentTruthBinding) getBinding()).ivUserManage;
        Intrinsics.checkNotNullExpressionValue(ivUserManage, "binding.ivUserManage");
        views[2] = ivUserManage;
        ImageView ivGameManage = ((FragmentTruthBinding) getBinding()).ivGameManage;
        Intrinsics.checkNotNullExpressionValue(ivGameManage, "binding.ivGameManage");
        views[3] = ivGameManage;
        ImageView ivZZ = ((FragmentTruthBinding) getBinding()).ivZZ;
        Intrinsics.checkNotNullExpressionValue(ivZZ, "binding.ivZZ");
        views[4] = ivZZ;
        this.setOnClickListener(views);
        ((HomePresenter) this.getPresenter()).requestData(1);
    }

    @Override
    public void onMyClick(View v) {
        Dialog dialog;
        String s;
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == ((FragmentTruthBinding) getBinding()).ivSkin.getId()) {
            // Opens the skin screen with argument 0; a chosen skin is expected to arrive back
            // through eventData as an Integer.
            startActivity(SkinActivity.class, Integer.valueOf(0));
        } else if (id == ((FragmentTruthBinding) getBinding()).ivUser.getId()) {
            startActivity(MyActivity.class);
        } else if (id == ((FragmentTruthBinding) getBinding()).ivUserManage.getId()) {
            HomeEditDialog homeEditDialog = this.dialog;
            if (homeEditDialog != null) {
                // The edit dialog is handed dataList, and its callback later replaces that list's
                // contents.
                dialog = homeEditDialog.setDataFlag(this.dataList);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            dialog.show();
        } else if (id == ((FragmentTruthBinding) getBinding()).ivGameManage.getId()) {
            // Until the presenter has delivered game types, the dialog is not opened and a toast
            // is shown instead.
            if (gameTypeList.size() == 0) {
                s = "获取模式失败了,请等会再试试吧";
                ToastUtil.show(s);
                return;
            }
            GameManageDialog gameManageDialog = this.gameTypeDialog;
            if (gameManageDialog != null) {
                dialog = gameManageDialog.setData(gameTypeList);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("gameTypeDialog");
                throw null;
            }
            dialog.show();
        } else if (id == ((FragmentTruthBinding) getBinding()).ivZZ.getId()) {
            // The checks run in order: fewer than two players shows one toast, a missing game type
            // shows another, and only when both pass can a spin start. A tap while isTo is false
            // returns silently.
            if (this.dataList.size() < 2) {
                s = "快去添加玩家吧！";
            } else if (this.userGameType != null) {
                // Ignore taps while the wheel is still spinning
                if (isTo) {
                    isTo = false;
                    WheelSpinner zpTool = this.zpTool;
                    if (zpTool == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zpTool");
                        throw null;
                    }

                    // Number of slots passed to spin. The pos handed back is used to index
                    // the names as spun, so players edited during the spin don't shift it.
                    int size = this.dataList.size();
                    final List<String> spunNames = new ArrayList<>(this.dataList);
                    final class SpinResultCallback extends Lambda implements Function1 {
                        public SpinResultCallback() {
                            super(1);
                        }

                        public Object invoke(Object obj) {
                            handle(((Number) obj).intValue());
                    return Unit.INSTANCE; }

                        public final void handle(int pos) {
                            // Unlocks the wheel so the next tap can spin again. The name comes
                            // from the snapshot, and get(pos) throws if pos falls outside 0 to
                            // size - 1.
                            isTo = true;
                            ZpOutcomeDialog zpOutcomeDialog = TruthFragment.this.zpOutcomeDialog;
                            if (zpOutcomeDialog != null) {
                                GameTypeData data = userGameType;
                                // userGameType was non-null when the spin started, and nothing
                                // shown clears it afterwards.
                                Intrinsics.checkNotNull(data);
                                zpOutcomeDialog.setData(data, spunNames.get(pos)).show();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("zpOutcomeDialog");
                                throw null;
                            }
                        }
                    }
                    Function1Wrapper listener = new Function1Wrapper(new SpinResultCallback());
                    View[] views = new View[1];
                    ConstraintLayout root = ((FragmentTruthBinding) getBinding()).llZPBg.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.llZPBg.root");
                    views[0] = root;
                    // The wheel root view is passed along with the slot count and the result
                    // listener.
                    zpTool.spin(size, listener, views);

                }
                return;
            } else {
                s = "快去选择一个游戏模式吧";
            }
            ToastUtil.show(s);
        }
    }

    /**
     * Static accessors for the shared skin fields, so other code can read or set them without an
     * instance. The marker constructor simply delegates to the private one.
     */
    public static final class Companion {

        private Companion() {
        }

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final boolean isChooseBoolean() {
            return isChooseBoolean;
        }

        public final int isHomeChoose() {
            return isHomeChoose;
        }

        public final void setChooseBoolean(boolean value) {
            isChooseBoolean = value;
        }

        public final void setHomeChoose(int value) {
            isHomeChoose = value;
        }
    }
}
