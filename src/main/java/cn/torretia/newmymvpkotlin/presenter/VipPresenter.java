/*
 * Presenter for the member list: its model is a PayOrderPresenter instance, and results are a list
 * of PublicVipData forwarded to the view.
 */
package cn.torretia.newmymvpkotlin.presenter;

import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData;

import java.util.List;

import app.advert.PayOrderPresenter;

/**
 * 获取会员列表的presenter
 */
public final class VipPresenter extends BasePresenter<List<? extends PublicVipData>> {

    /**
     * 创建 Model
     *
     * @return 返回创建的 Model
     */
    @Override
    public Object createModel() {
        return new PayOrderPresenter();
    }

}
