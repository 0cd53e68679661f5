package cn.torretia.newmymvpkotlin.presenter;

import model.OpinionTask;

/**
 * 提交意见的presenter
 */
public final class OpinionPresenter extends BasePresenter<String> {

    /**
     * 创建 Model
     *
     * @return 返回创建的 Model
     */
    @Override
    public Object createModel() {
        // requestData casts this to BaseLoginTask, so OpinionTask has to extend it.
        return new OpinionTask();
    }

}
