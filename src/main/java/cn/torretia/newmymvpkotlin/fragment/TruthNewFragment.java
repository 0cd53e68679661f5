/*
 * Drives the home screen. initData restores the saved player names, builds the edit, game-type and
 * outcome dialogs, routes eleven views to onMyClick and asks the presenter for data; game types
 * delivered through getSuccessful fill gameTypeList. Each onStart sends two Retrofit requests
 * (type 1 and type 2), whose callbacks refill the shared zhen and mao lists, and onStop cancels
 * them. Clicks open activities or dialogs, and goZhenPage picks a target from the player count and
 * the chosen game type. eventData keeps an integer choice in step across this class's static
 * field, TruthFragment's companion and shared preferences.
 */
package cn.torretia.newmymvpkotlin.fragment;

import android.view.View;

import app.converter.PublicMGsonConverterFactory;

import api.PublicApiRequest;
import app.login.RequestBuilder;

import app.base.BaseMVPFragment;

import response.ResponseCallback;

import cn.torretia.newmymvpkotlin.SkinActivity;
import cn.torretia.newmymvpkotlin.activity.CoinActivity;
import cn.torretia.newmymvpkotlin.activity.DiceActivity;
import cn.torretia.newmymvpkotlin.activity.FastQuestionActivity;
import cn.torretia.newmymvpkotlin.activity.FastZhenActivity;
import cn.torretia.newmymvpkotlin.activity.RandomActivity;
import cn.torretia.newmymvpkotlin.activity.RockActivity;
import cn.torretia.newmymvpkotlin.activity.TurthActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.GameData;
import cn.torretia.newmymvpkotlin.data.publicdata.GameTypeData;
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean;
import cn.torretia.newmymvpkotlin.databinding.FragmentHomeBinding;
import cn.torretia.newmymvpkotlin.dialog.GameManageDialog;
import cn.torretia.newmymvpkotlin.dialog.HomeEditDialog;
import cn.torretia.newmymvpkotlin.dialog.ZpOutcomeDialog;
import cn.torretia.newmymvpkotlin.presenter.HomePresenter;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import kotlin.Unit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import kotlin.text.StringsKt;

import util.ToastUtil;

import app.ui.spin.WheelSpinner;

import app.callback.Function1Wrapper;

public final class TruthNewFragment extends BaseMVPFragment<FragmentHomeBinding, List<? extends GameTypeData>, HomePresenter> {
    public static final Companion Companion = new Companion();
    /**
     * This is static, so every instance shares it. eventData keeps it equal to TruthFragment's
     * companion value and to the "isHomeChoose" preference.
     */
    private static int isHomeChoose;
    /**
     * This is set to true once eventData accepts a new choice. Other classes can read or reset it
     * through Companion.
     */
    private static boolean isChooseBoolean;
    /**
     * Player names in order. They are saved as one comma-joined string under "homeUser".
     */
    private List<String> dataList = new ArrayList();
    /**
     * getSuccessful appends to this list. goZhenPage passes indexOf positions from it, and the
     * mode button shows a toast instead of the dialog while it is empty.
     */
    private List<GameTypeData> gameTypeList = new ArrayList();
    private boolean isTo = true;
    private HomeEditDialog dialog;
    private GameManageDialog gameTypeDialog;
    private WheelSpinner zpTool;
    private ZpOutcomeDialog zpOutcomeDialog;

    /**
     * These are non-null only between the request methods and closeCall.
     */
    private Call<NewBaseBean<List<GameData>>> inquireZhenData, inquireMaoData;

    @Override
    public void initData() {
        // An empty string or the literal "null" means no saved players. Otherwise the string is
        // split on commas, so "Ann,Bob" becomes ["Ann", "Bob"].
        String user = AppClient.getSharedPf().getString("homeUser");
        if (user.length() > 0 && !user.equals("null"))
            this.dataList.addAll(StringsKt.split(user, new String[]{","}, false, 0));
        this.dialog = new HomeEditDialog(Objects.requireNonNull(getContext()));
        // The edit dialog returns the full edited list. It replaces dataList, is joined with
        // commas and saved under "homeUser". For [A, B, C] the loop runs i = 0..2 and builds
        // "A,B,C". An empty list gives j = -1, skips the loop and saves "".
        this.dialog.setMyCall(new Function1Wrapper(new Function1() {
            @Override
            public Object invoke(Object it) {
                dataList.clear();
                dataList.addAll((List) it);
                String s = "";

                int j = dataList.size() - 1;
                if (j >= 0) {
                    int i = 0;
                    while (true) {

                        StringBuilder sb = new StringBuilder(s);
                        sb.append(dataList.get(i));
                        // The comma is left off after the last name, so the saved string has no
                        // trailing separator.
                        sb.append(i == dataList.size() - 1 ? "" : ",");
                        s = sb.toString();
                        if (i == j) {
                            break;
                        }

                        ++i;

                    }
                }
                AppClient.getSharedPf().putString("homeUser", s);
                setData();

                return Unit.INSTANCE;
            }
        }));
        this.gameTypeDialog = new GameManageDialog(Objects.requireNonNull(getContext()));
        // The game type picked in this dialog is kept in userGameType, which goZhenPage checks.
        this.gameTypeDialog.setMyCall(new Function1Wrapper(new Function1() {
            @Override
            public Object invoke(Object it) {
                GameTypeData kt = (GameTypeData) it;
                userGameType = kt; // 传给子页面
                return Unit.INSTANCE;
            }
        }));
        this.zpOutcomeDialog = new ZpOutcomeDialog(Objects.requireNonNull(getContext()));

        FragmentHomeBinding binding = (FragmentHomeBinding) getBinding();
        // onMyClick handles each of these eleven views by comparing view ids.
        setOnClickListener(new View[]{binding.ivZhen, binding.ivMao, binding.ivBg,
                binding.ivMode, binding.ivPlayer,
                binding.ivRandom, binding.ivDice, binding.ivCoin, binding.ivShiTou,
                binding.ivFastAQ, binding.ivFive});

        ((HomePresenter) getPresenter()).requestData(1);


    }


    private void setData() {

    }


    /**
     * This stays null until a game type is picked in gameTypeDialog.
     */
    private GameTypeData userGameType = null;

    /**
     * TurthActivity opens only when there are at least two players and a game type has been
     * chosen; it receives that type's position in gameTypeList. For example, two players and a
     * type at index 3 pass 3. Any other case opens FastZhenActivity with the given mode: 0 from
     * ivZhen, 1 from ivMao.
     */
    private void goZhenPage(int mode) {
        if (dataList.size() > 1) {
            if (userGameType != null) {
                startActivity(TurthActivity.class, gameTypeList.indexOf(userGameType));
                return;
            }
        }
        startActivity(FastZhenActivity.class, mode);
    }


    @Override
    public void onMyClick(View v) {
        FragmentHomeBinding binding = (FragmentHomeBinding) getBinding();
        int id = v.getId();
        if (id == binding.ivBg.getId()) {
            this.startActivity(SkinActivity.class, 0);
        } else if (id == binding.ivZhen.getId()) {
            goZhenPage(0);
        } else if (id == binding.ivMao.getId()) {
            goZhenPage(1);
        } else if (id == binding.ivPlayer.getId()) {
            this.dialog.setDataFlag(this.dataList).show();
        } else if (id == binding.ivRandom.getId()) {
            this.startActivity(RandomActivity.class);
        } else if (id == binding.ivDice.getId()) {
            this.startActivity(DiceActivity.class);
        } else if (id == binding.ivCoin.getId()) {
            this.startActivity(CoinActivity.class);
        } else if (id == binding.ivShiTou.getId()) {
            this.startActivity(RockActivity.class);
        } else if (id == binding.ivMode.getId()) {
            // The mode button needs the game types loaded first; an empty list shows a toast and
            // returns without opening the dialog.
            if (gameTypeList.size() == 0) {
                ToastUtil.show("获取模式失败了,请等会再试试吧");
                return;
            }
            gameTypeDialog.setData(gameTypeList).show();
        } else if (id == binding.ivFastAQ.getId()) {
            // Both buttons open the same activity, with 0 for ivFastAQ and 1 for ivFive.
            startActivity(FastQuestionActivity.class, 0);
        } else if (id == binding.ivFive.getId()) {
            startActivity(FastQuestionActivity.class, 1);
        }
    }

    /**
     * Both lists are fetched again each time the fragment starts. onStop cancels these calls.
     */
    @Override
    public void onStart() {
        super.onStart();
        requestZhenData();
        requestMaoData();
    }



    /**
     * These are the request parameters sent in the encrypted body. Only type varies: 1 for the
     * zhen list, 2 for the mao list. Each request asks for 20 entries.
     */
    private HashMap<String, Object> getInitData(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceType", 2);
        map.put("deviceId", AppClient.getUserData().deviceId);
        map.put("version", "V3.2.9");
        map.put("channel", "vivo");
        map.put("packageName", "com.example.partygame");
        map.put("mode", 1);
        map.put("type", type);
        map.put("num", 20);
        map.put("token", "1");
        map.put("withoutToken", "1");
        return map;
    }

    /**
     * Each call builds a new Retrofit client. Retrofit tries converter factories in the order they
     * were added, so the scalars converter handles plain String and primitive types and all other
     * types reach the Gson factory. On success MaoListUpdate refills the shared maoList; on
     * failure MaoRequestFailure shows a toast.
     */
    private void requestMaoData() {

        inquireMaoData = ((PublicApiRequest) new Retrofit.Builder()
                .baseUrl(RequestBuilder.baseUrl("http://api.example/"))
                .addConverterFactory(ScalarsConverterFactory.create())// 添加简单转换器
                .addConverterFactory(PublicMGsonConverterFactory.create(true))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(PublicApiRequest.class))
                .getRandomTruthOrDare(RequestBuilder.buildEncryptedBody(getInitData(2)));

        if (inquireMaoData != null) {
            inquireMaoData.enqueue(new ResponseCallback<>(MaoListUpdate.INSTANCE,
                    MaoRequestFailure.INSTANCE, 2));
        }
    }


    /**
     * This matches requestMaoData except that it sends type 1 and its success callback refills the
     * shared zhenList through ZhenListUpdate.
     */
    private void requestZhenData() {

        inquireZhenData = ((PublicApiRequest) new Retrofit.Builder()
                .baseUrl(RequestBuilder.baseUrl("http://api.example/"))
                .addConverterFactory(ScalarsConverterFactory.create())// 添加简单转换器
                .addConverterFactory(PublicMGsonConverterFactory.create(true))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(PublicApiRequest.class))
                .getRandomTruthOrDare(RequestBuilder.buildEncryptedBody(getInitData(1)));

        if (inquireZhenData != null) {
            inquireZhenData.enqueue(new ResponseCallback<>(ZhenListUpdate.INSTANCE,
                    ZhenRequestFailure.INSTANCE, 2));
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        closeCall();
    }

    /**
     * Each call is cancelled and then cleared. A Retrofit Call can be enqueued only once, so the
     * next onStart builds new ones.
     */
    private void closeCall(){
        if (inquireZhenData != null)
            inquireZhenData.cancel();

        inquireZhenData = null;

        if (inquireMaoData != null)
            inquireMaoData.cancel();

        inquireMaoData = null;

    }



    /**
     * Only Integer events are handled. The current value is read from TruthFragment's companion.
     * An equal value is ignored; a different one is stored in both companions and in preferences,
     * and "isHomeChooseB" is set to true. For example, with 2 stored, an event of 3 saves 3, while
     * an event of 2 returns at once.
     */
    @Override
    public void eventData(Object data, String postName, String sendName, int messageType) {
        super.eventData(data, postName, sendName, messageType);
        if (data instanceof Integer) {
            // The current skin is TruthFragment's, which AppClient restores and TurthActivity draws.
            isHomeChoose = TruthFragment.Companion.isHomeChoose();
            // The int is autoboxed, so Integer.equals compares values, not references.
            if (data.equals(isHomeChoose))
                return;
            isHomeChoose = ((int)data);
            TruthFragment.Companion.setHomeChoose(isHomeChoose);
            AppClient.getSharedPf().putInt("isHomeChoose", ((int)data));
            AppClient.getSharedPf().putBoolean("isHomeChooseB", true);
            isChooseBoolean = true;
            setData();
        }
    }

    @Override
    public void getMessage(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void getSuccessful(List<? extends GameTypeData> data) {
        // Items are appended without clearing, so each delivery adds to the entries already in the
        // list.
        gameTypeList.addAll(data);
    }

    /**
     * Static accessors that let other classes read and set the shared isHomeChoose and
     * isChooseBoolean fields.
     */
    public static final class Companion {
        private Companion() {
        }

        public final int isHomeChoose() {
            return isHomeChoose;
        }

        public final boolean isChooseBoolean() {
            return isChooseBoolean;
        }

        public final void setChooseBoolean(boolean value) {
            isChooseBoolean = value;
        }

        public final void setHomeChoose(int value) {
            isHomeChoose = value;
        }
    }
}
