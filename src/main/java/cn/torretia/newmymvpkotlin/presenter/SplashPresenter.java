/*
 * Presenter for advert data: its model is an AdvertPresenter instance, and results are a list of
 * AdvertData forwarded to the bound view.
 */
package cn.torretia.newmymvpkotlin.presenter;

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;

import java.util.List;

import app.advert.AdvertPresenter;

/**
 * 获取广告的presenter
 */
public final class SplashPresenter extends BasePresenter<List<? extends AdvertData>> {

    /**
     * 创建 Model
     *
     * @return 返回创建的 Model
     */
    @Override
    public Object createModel() {
        return new AdvertPresenter();
    }

}
