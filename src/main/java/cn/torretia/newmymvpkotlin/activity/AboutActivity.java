/*
 * Sets up the about screen. initData fills in the version text and shows the ICP filing line when
 * AppConfig.advertAppSet holds a filing code. It also wires the two agreement links, whose row
 * shows only once the user data records agreement. Taps on those links reach onMyClick, which
 * opens AgreementActivity with 1 or 2 as its data.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.annotation.SuppressLint;
import android.view.View;

import app.base.BaseActivity;
import app.click.ViewClickListener;
import app.download.AppConfig;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertAppSet;
import cn.torretia.newmymvpkotlin.databinding.ActivityAboutBinding;

public final class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    public static final int defaultValue = 0;

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        ((ActivityAboutBinding) getBinding()).tvServerCode.setText("朋友聚会休闲娱乐神器\n版本号:3.2.9");
        // This stays null when no advert settings are loaded, and a null value skips the filing
        // line.
        String beianCode;
        AdvertAppSet advertAppSet = AppConfig.advertAppSet;
        if (advertAppSet == null) {
            beianCode = null;
        } else {
            beianCode = advertAppSet.getF_BeianCode();
        }
        // The filing number is shown only when a real value is configured
        if (!"null".equals(beianCode) && beianCode != null && beianCode.length() > 0) {
            ((ActivityAboutBinding) getBinding()).tvBeiAnCode.setText("ICP备案号:"+beianCode+" >");
            ((ActivityAboutBinding) getBinding()).tvBeiAnCode.setOnClickListener(new ViewClickListener(this));
        }
        // 0 is View.VISIBLE; the link row is hidden with 8, View.GONE, until the user has agreed (isAgreement).
        int i = 0;
        // Both links share this activity as their listener, so onMyClick tells them apart by view
        // id.
        for (View view : new View[]{((ActivityAboutBinding) getBinding()).tvPrivateUrl, ((ActivityAboutBinding) getBinding()).tvUserUrl}) {
            view.setOnClickListener(this);
        }
        ((ActivityAboutBinding) getBinding()).llHtml.setVisibility(!AppClient.getUserData().isAgreement ? 8 : i);
    }

    /**
     * This is left empty because all click wiring happens in initData.
     */
    @Override
    public void initOnclick() {
    }

    @Override
    public void onMyClick(View view) {
        // The base handling runs first. Then any view other than tvUserUrl, the privacy link
        // included, falls through to 2.
        super.onMyClick(view);
        // 1 opens the user agreement, 2 the privacy policy
        openActivityWithData(AgreementActivity.class, Integer.valueOf(view.getId() == ((ActivityAboutBinding) getBinding()).tvUserUrl.getId() ? 1 : 2));
    }
}
