/*
 * Presenter whose model is an H5Task; results arrive as a list of H5Data and are passed to the
 * bound view.
 */
package cn.torretia.newmymvpkotlin.presenter;

import cn.torretia.newmymvpkotlin.data.publicdata.H5Data;

import java.util.List;

import model.H5Task;

/**
 * 主页的presenter
 */
public final class MainPresenter extends BasePresenter<List<? extends H5Data>> {
    /**
     * 创建 Model
     *
     * @return 返回创建的 Model
     */
    @Override
    public Object createModel() {
        return new H5Task();
    }
}
