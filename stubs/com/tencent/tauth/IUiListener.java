// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect): QQ login is unavailable here.
package com.tencent.tauth;

/** Answer of a QQ request. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
