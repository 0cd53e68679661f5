/*
 * Holds app-wide static state and helpers for the spin screens. It keeps resource lists, checks
 * the user's status and shows a dialog if needed, and loads a hand-skin image into every ImageView
 * child of a rotary view. It maps small integers to drawable ids, lazily caches one shared
 * typeface, and persists two comma-joined text lists in shared preferences. Each getter treats a
 * stored "null" as unset and writes the default back, so later reads see the saved value. The
 * matching save methods write the lists back in the same comma format.
 */
package app.ui.spin;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;


import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.GameData;
import cn.torretia.newmymvpkotlin.data.publicdata.MusicResourceData;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;
import cn.torretia.newmymvpkotlin.dialog.VipNewDialog;
import cn.torretia.newmymvpkotlin.myview.loop.viw.LoopRotarySwitchView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jiujiangym.turewords.R;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DataHelperKt {
    public static final DataHelperKt INSTANCE = null;
    public static final DataHelperKt instance = null;
    /**
     * Lazily filled cache that getFontTypeface and getContentTypeface both read and write, so the
     * font asset is loaded at most once while the field stays set.
     */
    public static Typeface fontTypeface;
    public static List<GameData> zhenList = new ArrayList();
    public static List<GameData> maoList = new ArrayList();
    public static final List<PublicResourceData> commonResources = new ArrayList();
    /**
     * applyHandSkin looks up skin ids here, so entries must be added before it runs or it falls
     * back to the built-in image.
     */
    public static final List<PublicResourceData> handSkinResources = new ArrayList();
    public static final List<PublicResourceData> boardResources = new ArrayList();
    public static final List<PublicResourceData> dropResources = new ArrayList();
    public static final List<MusicResourceData> musicResources = new ArrayList();
    public static final List<MusicResourceData> bgmResources = new ArrayList();
    public static final List<MusicResourceData> soundResources = new ArrayList();
    public static final List<MusicResourceData> effectResources = new ArrayList();

    /**
     * Only a user status equal to "2" counts; any other value, including null, shows the dialog on
     * the given context and returns false.
     */
    public static final boolean isVipOrShowDialog(Context activity) {
        boolean isVip = Intrinsics.areEqual(AppClient.getUserData().status, "2");
        if (!isVip) {
            new VipNewDialog(activity).show();
            return isVip;
        }
        return isVip;
    }

    public static final void applyHandSkin(int skinId, LoopRotarySwitchView view) {
        String url = null;
        // The first entry whose id matches wins; later duplicates with the same id are ignored,
        // and url stays null if none matches.
        for (PublicResourceData data : handSkinResources) {
            if (data.getId() == skinId) {
                url = data.getUrl();
                break;
            }
        }
        int count = view.getChildCount();
        // Every ImageView child gets the same image; other child views are skipped.
        for (int i = 0; i < count; i++) {
            View child = view.getChildAt(i);
            if (child instanceof ImageView) {
                ImageView imageView = (ImageView) child;
                // Glide accepts either a URL string or a resource id, so the built-in mipmap
                // stands in when no skin url was found.
                Object src = url != null ? url : Integer.valueOf(R.mipmap.fozhu_img_one);
                Intrinsics.checkNotNullParameter(imageView, "imageview");
                if (src != null) {
                    Glide.with(imageView.getContext()).load(src).into(imageView);
                }
            }
        }
        // The id is stored even when no resource matched it, so the saved value can name a skin
        // that showed the fallback image.
        AppClient.getSharedPf().putInt("handSkinPosition", skinId);
    }

    /**
     * Indexes 1 to 8 each map to their own image; 9 and every other value, including 0 and
     * negatives, get the ninth image.
     */
    public static final int getSpinnerImageRes(int index) {
        switch (index) {
            case 1: return R.mipmap.zp_img_yi_zhen;
            case 2: return R.mipmap.zp_img_er_zhen;
            case 3: return R.mipmap.zp_img_san_zhen;
            case 4: return R.mipmap.zp_img_si_zhen;
            case 5: return R.mipmap.zp_img_wu_zhen;
            case 6: return R.mipmap.zp_img_liu_zhen;
            case 7: return R.mipmap.zp_img_qi_zhen;
            case 8: return R.mipmap.zp_img_ba_zhen;
            default: return R.mipmap.zp_img_jiu_zhen;
        }
    }

    public static final int getSpinnerNumberRes(int index) {
        switch (index) {
            case 1: return R.mipmap.zp_img_yi;
            case 2: return R.mipmap.zp_img_er;
            case 3: return R.mipmap.zp_img_san;
            case 4: return R.mipmap.zp_img_si;
            case 5: return R.mipmap.zp_img_wu;
            case 6: return R.mipmap.zp_img_liu;
            case 7: return R.mipmap.zp_img_qi;
            case 8: return R.mipmap.zp_img_ba;
            default: return R.mipmap.zp_img_jiu;
        }
    }

    /**
     * Returns every saved entry; the default is written to preferences on first use, so later
     * calls read the stored copy.
     */
    public static final List<String> getHomeLevitationTexts() {
        String defaultVal;
        String saved = AppClient.getSharedPf().getString("homeLevitationText");
        // The preference read yields the literal string "null" for an unset key, which is why this
        // compares against that text.
        if (Intrinsics.areEqual(saved, "null")) {
            defaultVal = "功德+1,好运+1";
            AppClient.getSharedPf().putString("homeLevitationText", "功德+1,好运+1");
        } else {
            defaultVal = saved;
        }
        // Kotlin split with limit 0 keeps all parts: "a,b" gives [a, b], and an empty saved string
        // gives one empty entry.
        return StringsKt.split(defaultVal, new String[]{","}, false, 0);
    }

    public static final String getHomeLevitationText() {
        String defaultVal;
        String saved = AppClient.getSharedPf().getString("homeLevitationText");
        if (Intrinsics.areEqual(saved, "null")) {
            defaultVal = "功德+1,好运+1";
            AppClient.getSharedPf().putString("homeLevitationText", "功德+1,好运+1");
        } else {
            defaultVal = saved;
        }
        // The saved position indexes the split list; with the two-entry default, position 1 picks
        // the second text.
        return StringsKt.split(defaultVal, new String[]{","}, false, 0).get(AppClient.getSharedPf().getInt("homeLevitationPosition"));
    }

    public static final List<String> getLevitationTexts() {
        String defaultVal;
        String saved = AppClient.getSharedPf().getString("levitationText");
        if (Intrinsics.areEqual(saved, "null")) {
            defaultVal = "功德+1,好运+1";
            AppClient.getSharedPf().putString("levitationText", "功德+1,好运+1");
        } else {
            defaultVal = saved;
        }
        return StringsKt.split(defaultVal, new String[]{","}, false, 0);
    }

    public static final String getLevitationText() {
        String defaultVal;
        String saved = AppClient.getSharedPf().getString("levitationText");
        if (Intrinsics.areEqual(saved, "null")) {
            defaultVal = "功德+1,好运+1";
            AppClient.getSharedPf().putString("levitationText", "功德+1,好运+1");
        } else {
            defaultVal = saved;
        }
        return StringsKt.split(defaultVal, new String[]{","}, false, 0).get(AppClient.getSharedPf().getInt("levitationPosition"));
    }

    /**
     * Faces 1 to 5 map directly; every other value, including 0, shows the six.
     */
    public static final int getDiceImageRes(int index) {
        switch (index) {
            case 1: return R.mipmap.shaizi_img_one;
            case 2: return R.mipmap.shaizi_img_two;
            case 3: return R.mipmap.shaizi_img_three;
            case 4: return R.mipmap.shaizi_img_four;
            case 5: return R.mipmap.shaizi_img_five;
            default: return R.mipmap.shaizi_img_six;
        }
    }

    public static final Typeface getFontTypeface() {
        if (fontTypeface == null) {
            // Creating a Typeface from assets is costly, so the result is kept in the static field
            // for later calls.
            fontTypeface = Typeface.createFromAsset(AppClient.getAppContext().getAssets(), "newcontent.ttf");
        }
        Typeface typeface = fontTypeface;
        Intrinsics.checkNotNull(typeface);
        return typeface;
    }

    /**
     * Shares the same cache and asset as getFontTypeface, so both return the same Typeface object.
     */
    public static final Typeface getContentTypeface() {
        if (fontTypeface == null) {
            fontTypeface = Typeface.createFromAsset(AppClient.getAppContext().getAssets(), "newcontent.ttf");
        }
        Typeface typeface = fontTypeface;
        Intrinsics.checkNotNull(typeface);
        return typeface;
    }

    public static final List<String> filterNonAddTexts(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Starts as Kotlin's shared read-only empty list and becomes a new ArrayList on the first
        // kept text, so an all-filtered input returns that read-only list.
        List result = EmptyList.INSTANCE;
        for (String s : list) {
            // Drops every entry containing the marker text; matching is case-sensitive and
            // anywhere in the string.
            if (!StringsKt.contains(s, "添加文案", false)) {
                if (result.isEmpty()) {
                    result = new ArrayList();
                }
                TypeIntrinsics.asMutableList(result).add(s);
            }
        }
        return result;
    }

    /**
     * Joins entries with commas, no trailing comma: [a, b, c] becomes "a,b,c", and an empty list
     * stores "". An entry holding a comma comes back as two entries when read.
     */
    public static final void saveHomeLevitationTexts(List<String> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        String result = "";
        int lastIndex = dataList.size() - 1;
        int index = 0;
        if (lastIndex >= 0) {
            while (true) {
                int nextIndex = index + 1;
                // Only the last element skips the separator, which keeps the stored string
                // splittable by getHomeLevitationTexts.
                result = index == dataList.size() - 1 ? Intrinsics.stringPlus(result, dataList.get(index)) : new StringBuilder(result).append(dataList.get(index)).append(',').toString();
                if (nextIndex > lastIndex) {
                    break;
                }
                index = nextIndex;
            }
        }
        AppClient.getSharedPf().putString("homeLevitationText", result);
    }

    /**
     * Same joining as saveHomeLevitationTexts but under the key that getLevitationTexts and
     * getLevitationText read.
     */
    public static final void saveLevitationTexts(List<String> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        String result = "";
        int lastIndex = dataList.size() - 1;
        int index = 0;
        if (lastIndex >= 0) {
            while (true) {
                int nextIndex = index + 1;
                result = index == dataList.size() - 1 ? Intrinsics.stringPlus(result, dataList.get(index)) : new StringBuilder(result).append(dataList.get(index)).append(',').toString();
                if (nextIndex > lastIndex) {
                    break;
                }
                index = nextIndex;
            }
        }
        AppClient.getSharedPf().putString("levitationText", result);
    }

}
