/*
 * Sets up process-wide state when the app starts. It loads the key-value store and builds the user
 * record from it, giving the record a random device id if needed. It restores the choices of the
 * decision and truth fragments and the settings flags. It also registers an activity tracker whose
 * handler shows full-screen ads, and fills the decision database with seven defaults when it is
 * empty. The static getters throw until onCreate has set their fields, so they must not be used
 * before then. The timer and isIdle fields are shared by the lifecycle handler and stopTimer.
 */
package cn.torretia.newmymvpkotlin.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.advert2.FullScreenVideoLoader;

import callbacks.CallbackWrapper;

import cn.torretia.newmymvpkotlin.activity.DecisionSetActivity;
import cn.torretia.newmymvpkotlin.activity.SplashActivity;
import cn.torretia.newmymvpkotlin.data.publicdata.DecisionData;
import cn.torretia.newmymvpkotlin.fragment.DecisionFragment;
import cn.torretia.newmymvpkotlin.fragment.TruthFragment;

import app.auth.UserDatabaseHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.UUID;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.multidex.MultiDex;

import app.download.ActivityTracker;

import storage.KeyValueStore;
import storage.UserData;

import tasks.ForegroundTimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class AppClient extends Application {
    public static final AppClient instance = null;
    public static Application appContext;
    public static KeyValueStore sharedPf;
    public static UserData userData;
    /**
     * Static list shared across the app; YsAdapter uses element 0 as the host activity for reward
     * videos.
     */
    public static final List<Activity> activities = new ArrayList<>();
    /**
     * Pending background timer, or null; replaced on each background event where isIdle is false.
     */
    public Timer timer;
    /**
     * Within this class isIdle only starts as true; stopTimer sets it false.
     */
    public boolean isIdle = true;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run here, before onCreate, so classes in secondary dex files can
        // load on devices without native multidex support.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        String msg;
        super.onCreate();

        Intrinsics.checkNotNullParameter(this, "<set-?>");
        appContext = this;
        KeyValueStore keyValueStore = new KeyValueStore();
        Intrinsics.checkNotNullParameter(keyValueStore, "<set-?>");
        sharedPf = keyValueStore;
        // Builds the user record from stored keys; the fifth value is an empty string, not a
        // stored one.
        UserData userData2 = new UserData(getSharedPf().getString("token"), getSharedPf().getString("userid"), getSharedPf().getString("userName"), getSharedPf().getString("avatar"), "", getSharedPf().getString("status"), getSharedPf().getBoolean("isAgreement"), getSharedPf().getBoolean("isLogin"), getSharedPf().getString("my_device_id"), getSharedPf().getString("userType"));
        Intrinsics.checkNotNullParameter(userData2, "<set-?>");
        userData = userData2;
        // A device id equal to the text "null" is replaced by a random UUID and written back under
        // my_device_id, so later starts reuse it.
        if (Intrinsics.areEqual(getUserData().deviceId, "null")) {
            UserData user = getUserData();
            String randomUUID = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID().toString()");
            Intrinsics.checkNotNullParameter(randomUUID, "<set-?>");
            user.deviceId = randomUUID;
            getSharedPf().putString("my_device_id", getUserData().deviceId);
        }
        DecisionFragment.Companion.setTurntableChoose(getSharedPf().getInt("isTurntableChoose"));
        TruthFragment.Companion.setHomeChoose(getSharedPf().getInt("isHomeChoose"));
        TruthFragment.Companion.setChooseBoolean(getSharedPf().getBoolean("isHomeChooseB"));
        // When isHomeChooseB is false, the home choice just loaded is overridden with 6, and 6 is
        // saved.
        if (!TruthFragment.Companion.isChooseBoolean()) {
            TruthFragment.Companion.setHomeChoose(6);
            getSharedPf().putInt("isHomeChoose", 6);
        }
        DecisionSetActivity.isOpenMusic = getSharedPf().getBoolean("isOpenMusic");
        DecisionSetActivity.isTurntable = getSharedPf().getBoolean("isTurntable");

        // Starts a timer when the app leaves the foreground and shows an ad when it comes back
        final class ActivityStateHandler extends Lambda implements Function3 {
            public ActivityStateHandler() {
                super(3);
            }

            @Override
            public Object invoke(Object activityArg, Object backgroundArg, Object extraArg) {
                Activity activity = (Activity) activityArg;
                boolean isBackground = (Boolean) backgroundArg;
                ((Boolean) extraArg).booleanValue();
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Going to the background with isIdle false cancels any old timer and schedules a
                // ForegroundTimerTask to run after 5000 ms. With isIdle true, nothing is
                // scheduled.
                if (isBackground) {
                    AppClient client = AppClient.this;
                    if (!client.isIdle) {
                        client.stopTimer();
                        Timer timer = new Timer();
                        client.timer = timer;
                        Intrinsics.checkNotNull(timer);
                        timer.schedule(new ForegroundTimerTask(client), 5000L);
                    }
                }
                // Coming to the foreground always cancels the timer through stopTimer, which sets
                // isIdle false. An ad loads only if isIdle was true before that, and never over
                // SplashActivity. For example, the first foreground event after launch finds
                // isIdle true and loads the ad unless the activity is the splash screen.
                if (!isBackground) {
                    AppClient client = AppClient.this;
                    if (client.isIdle) {
                        client.stopTimer();
                        if (!Intrinsics.areEqual(activity.getClass().getName(), SplashActivity.class.getName())) {
                            new FullScreenVideoLoader().loadFullScreenAd(activity, "activemulti");
                        }
                    } else {
                        client.stopTimer();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        registerActivityLifecycleCallbacks(new ActivityTracker(new CallbackWrapper(new ActivityStateHandler())));
        // When rows exist, the last row whose isChoose() is true becomes the current decision. If
        // none is chosen, the current decision is not set here, and no defaults are inserted.
        ArrayList queryAll = (ArrayList) UserDatabaseHelper.instance.queryAll();
        if (!queryAll.isEmpty()) {
            Iterator it = queryAll.iterator();
            while (it.hasNext()) {
                DecisionData dataDecisionData = (DecisionData) it.next();
                if (dataDecisionData.isChoose()) {
                    DecisionFragment.Companion.setDataDecisionData(dataDecisionData);
                }

            }
            return;
        }
        // First start: fill the database with the default decisions
        int index = 0;
        // Inserts seven defaults. Indexes 0 to 5 have their own prompts and index 6 falls to the
        // default branch. Only index 0 is marked chosen and made current.
        while (true) {
            int next = index + 1;
            UserDatabaseHelper userDatabaseHelper = UserDatabaseHelper.instance;
            // Adding the index keeps the seven first values distinct even when the clock reads the
            // same millisecond twice.
            long currentTimeMillis = System.currentTimeMillis() + index;
            switch (index) {
                case 0:
                    msg = "晚上吃什么?";
                    break;
                case 1:
                    msg = "明天穿什么衣服?";
                    break;
                case 2:
                    msg = "送闺蜜什么衣服?";
                    break;
                case 3:
                    msg = "送男友什么礼物?";
                    break;
                case 4:
                    msg = "什么时候开始减肥?";
                    break;
                case 5:
                    msg = "国庆去哪里玩?";
                    break;
                default:
                    msg = "聚会吃什么?";
                    break;
            }
            DecisionData defaultDecision = new DecisionData(currentTimeMillis, msg, "选项1,选项2,选项3,选项4", index == 0);
            if (index == 0) {
                DecisionFragment.Companion.setDataDecisionData(defaultDecision);
            }
            userDatabaseHelper.insert(defaultDecision);
            // After index 6 inserts its row, next is 7, which fails this test and ends onCreate.
            if (next <= 6) {
                index = next;
            } else {
                return;
            }
        }
    }


    /**
     * Returns the field set in onCreate; before that it throws Kotlin's
     * UninitializedPropertyAccessException, so the trailing throw is never reached.
     */
    public static Application getAppContext() {
        Application application = appContext;
        if (application != null) {
            return application;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        throw null;
    }

    public static KeyValueStore getSharedPf() {
        KeyValueStore keyValueStore = sharedPf;
        if (keyValueStore != null) {
            return keyValueStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPf");
        throw null;
    }

    public static UserData getUserData() {
        UserData userData2 = userData;
        if (userData2 != null) {
            return userData2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userData");
        throw null;
    }


    /**
     * Cancels and drops any pending timer, and sets isIdle false even when no timer existed.
     */
    public final void stopTimer() {
        Timer timer2 = this.timer;
        if (timer2 != null) {
            Intrinsics.checkNotNull(timer2);
            timer2.cancel();
            this.timer = null;
        }
        this.isIdle = false;
    }
}
