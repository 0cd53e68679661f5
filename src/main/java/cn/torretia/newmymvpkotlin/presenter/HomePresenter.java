/*
 * Home-screen presenter whose model is a GameTypeTask, so its results are a list of GameTypeData
 * passed on to the bound view.
 */
package cn.torretia.newmymvpkotlin.presenter;

import cn.torretia.newmymvpkotlin.data.publicdata.GameTypeData;

import java.util.List;

import model.GameTypeTask;

/**
 * 主页的presenter
 */
public final class HomePresenter extends BasePresenter<List<? extends GameTypeData>> {

    /**
     * 创建 Model
     *
     * @return 返回创建的 Model
     */
    @Override
    public Object createModel() {
        return new GameTypeTask();
    }
}
