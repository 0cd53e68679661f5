/*
 * Runs the muyu screen. initData restores the chosen image id and sound effect from shared
 * preferences, builds a FloatingTextOverlay on the addView container, stops its auto-rotation
 * timer and loads the images. It then gives the muyu image and the start button
 * MuyuControlListener instances with modes 0 and 1. refreshImages picks the foreground from
 * DataHelperKt.commonResources by id and the background from dropResources at the matching
 * position, falling back to bundled mipmaps. eventData reacts to posted messages by type, storing
 * the new choice and refreshing the images or the overlay.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.base.BaseActivity;

import app.click.MuyuControlListener;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;
import cn.torretia.newmymvpkotlin.databinding.ActivityMuyuBinding;

import com.jiujiangym.turewords.R;

import app.download.FloatingTextOverlay;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import app.ui.spin.DataHelperKt;

public final class MuyuActivity extends BaseActivity<ActivityMuyuBinding> {
    public static final int DEFAULT_VALUE;
    /**
     * Set in initData; every later use checks it for null first.
     */
    public FloatingTextOverlay overlay;
    public String floatingText = "";
    /**
     * A resource id compared with PublicResourceData.getId(), not a list index.
     */
    public int muyuPosition;
    /**
     * Passed along with the text to setFloatingText whenever either of them changes.
     */
    public int soundEffect;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // app.base.BaseActivity
    public void initData() {
        this.muyuPosition = AppClient.getSharedPf().getInt("homeMuYuPosition");
        this.soundEffect = AppClient.getSharedPf().getInt("soundEffect");
        this.floatingText = DataHelperKt.getHomeLevitationText();
        FloatingTextOverlay floatingTextOverlay = new FloatingTextOverlay(((ActivityMuyuBinding) getBinding()).addView);
        this.overlay = floatingTextOverlay;
        floatingTextOverlay.applyDefaultText();
        // The overlay gets the default text first and is then given the stored sound effect and
        // floating text.
        FloatingTextOverlay floatingTextOverlay2 = this.overlay;
        if (floatingTextOverlay2 != null) {
            floatingTextOverlay2.setFloatingText(this.soundEffect, this.floatingText);
        }
        FloatingTextOverlay floatingTextOverlay3 = this.overlay;
        if (floatingTextOverlay3 != null) {
            // Auto-rotation is switched off in preferences, and the overlay's timer is cancelled
            // and set to null, so no timer task keeps running for it after this screen opens.
            AppClient.getSharedPf().putBoolean("isHomeAutoRotation", false);
            Timer timer = floatingTextOverlay3.timer;
            if (timer != null) {
                timer.cancel();
            }
            floatingTextOverlay3.timer = null;
        }
        refreshImages();
        ((ActivityMuyuBinding) getBinding()).ivMuYu.setOnClickListener(new MuyuControlListener(this, 0));
        ((ActivityMuyuBinding) getBinding()).ivStart.setOnClickListener(new MuyuControlListener(this, 1));
    }

    public final void refreshImages() {
        ImageView imageView = ((ActivityMuyuBinding) getBinding()).ivMuYu;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivMuYu");
        Object muyuImage = null;
        // The first entry whose id equals muyuPosition supplies the URL. If none matches, or the
        // URL is null, the bundled default image is loaded.
        Iterator iterator = DataHelperKt.commonResources.iterator();
        while (iterator.hasNext()) {
            PublicResourceData data = (PublicResourceData) iterator.next();
            if (data.getId() == this.muyuPosition) {
                muyuImage = data.getUrl();
                break;
            }
        }
        if (muyuImage == null) {
            muyuImage = R.mipmap.muyu_img_moren;
        }
        Glide.with(imageView.getContext()).load(muyuImage).into(imageView);
        ImageView imageView2 = ((ActivityMuyuBinding) getBinding()).ivBg;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivBg");
        // the background at the same index as the selected muyu image
        int index = -1;
        // Example: if muyuPosition 7 matches the entry with id 7 at index 2 of commonResources,
        // dropResources.get(2) becomes the background.
        Iterator iterator2 = DataHelperKt.commonResources.iterator();
        while (iterator2.hasNext()) {
            PublicResourceData data = (PublicResourceData) iterator2.next();
            if (data.getId() == this.muyuPosition) {
                index = DataHelperKt.commonResources.indexOf(data);
                break;
            }
        }
        Object backgroundImage = null;
        List<PublicResourceData> dropResources = DataHelperKt.dropResources;
        // When no item matches, or dropResources is shorter than commonResources, including when
        // it is empty, the bundled background is used.
        if (index >= 0 && index < dropResources.size()) {
            backgroundImage = dropResources.get(index).getUrl();
        }
        // A matching drop entry whose URL is null also falls back to the bundled background.
        if (backgroundImage == null) {
            backgroundImage = R.mipmap.muyu_img_bg;
        }
        Glide.with(imageView2.getContext()).load(backgroundImage).into(imageView2);
    }

    @Override // app.base.BaseActivity
    public void eventData(Object data, String postName, String sendName, int messageType) {
        // All three parameters are checked for null before the base class sees them.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(postName, "postName");
        Intrinsics.checkNotNullParameter(sendName, "sendName");
        super.eventData(data, postName, sendName, messageType);
        // Types 0 to 2 act only on an Integer payload and silently ignore any other payload; type
        // 3 ignores the payload entirely.
        if (messageType == 0 && (data instanceof Integer)) {
            this.muyuPosition = ((Number) data).intValue();
            AppClient.getSharedPf().putInt("homeMuYuPosition", this.muyuPosition);
            refreshImages();
        } else if (messageType == 1 && (data instanceof Integer)) {
            AppClient.getSharedPf().putInt("homeLevitationPosition", ((Number) data).intValue());
            String homeLevitationText = DataHelperKt.getHomeLevitationText();
            this.floatingText = homeLevitationText;
            FloatingTextOverlay floatingTextOverlay = this.overlay;
            if (floatingTextOverlay != null) {
                floatingTextOverlay.setFloatingText(this.soundEffect, homeLevitationText);
            }
            FloatingTextOverlay floatingTextOverlay2 = this.overlay;
            if (floatingTextOverlay2 != null) {
                floatingTextOverlay2.applyDefaultText();
            }
        } else if (messageType == 2 && (data instanceof Integer)) {
            // Only the sound effect changes here; the current floatingText is passed again
            // unchanged.
            this.soundEffect = ((Number) data).intValue();
            AppClient.getSharedPf().putInt("soundEffect", this.soundEffect);
            FloatingTextOverlay floatingTextOverlay3 = this.overlay;
            if (floatingTextOverlay3 != null) {
                floatingTextOverlay3.setFloatingText(this.soundEffect, this.floatingText);
            }
        } else if (messageType == 3) {
            FloatingTextOverlay floatingTextOverlay4 = this.overlay;
            if (floatingTextOverlay4 != null) {
                floatingTextOverlay4.applyDefaultText();
            }
        }
    }
}
