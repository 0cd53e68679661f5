package handler;

import android.os.Handler;
import android.os.Message;

import app.ui.spin.SpinController;

import com.jiujiangym.turewords.R;

/**
 * On each tick (message 1) of a running coin spin, shows the other face of the coin. A tick still
 * queued when the spin has stopped is dropped, so it cannot cover the result face.
 */
public final class SpinHandlerCallback implements Handler.Callback {
    private final SpinController controller;
    private boolean heads;

    public SpinHandlerCallback(SpinController controller) {
        this.controller = controller;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 1 || controller.spinTimer == null) {
            return false;
        }
        heads = !heads;
        controller.imageView.setImageResource(heads ? R.mipmap.yinbi_img_zheng : R.mipmap.yinbi_img_fan);
        return true;
    }
}
