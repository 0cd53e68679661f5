package cn.torretia.newmymvpkotlin.presenter;

import app.advert.LoginTask;

/**
 * 登录的presenter
 */
public final class LoginPresenter extends BasePresenter<String> {

    /**
     * 创建 Model
     *
     * @return 返回创建的 Model
     */
    @Override
    public Object createModel() {
        // requestData casts this to BaseLoginTask, so LoginTask has to extend it.
        return new LoginTask();
    }
}
