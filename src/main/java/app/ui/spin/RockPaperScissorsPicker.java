/*
 * Draws two random hand gestures, one from a highlighted image set and one from a plain set, into
 * pickImages and then signals the callback. Each call clears the list first, so the list holds
 * exactly two ids in that order.
 */
package app.ui.spin;

import com.jiujiangym.turewords.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import listener.AdLoadCallback;

public final class RockPaperScissorsPicker {
    public final AdLoadCallback resultCallback;
    public List<Integer> pickImages;
    public boolean pendingReset;
    public boolean resultReady;

    public final void pickRandomHands() {
        pickImages.clear();

        List<Integer> images = pickImages;
        // nextInt(3) + 1 gives 1, 2 or 3: 1 maps to scissors, 2 to rock and 3 to paper images.
        int firstChoice = new Random().nextInt(3) + 1;
        images.add(Integer.valueOf(firstChoice != 1 ? (firstChoice != 2 ? (firstChoice != 3 ? R.mipmap.shoushi_img_bu : R.mipmap.shoushi_img_bu_pre) : R.mipmap.shoushi_img_shitou_pre) : R.mipmap.shoushi_img_jiandao_pre));

        List<Integer> images2 = pickImages;
        int secondChoice = new Random().nextInt(3) + 1;
        images2.add(Integer.valueOf(secondChoice != 1 ? (secondChoice != 2 ? R.mipmap.shoushi_img_bu : R.mipmap.shoushi_img_shitou) : R.mipmap.shoushi_img_jiandao));

        // Called only after both ids are added, so listeners can read pickImages directly.
        resultCallback.onComplete(true);
    }

    public RockPaperScissorsPicker(AdLoadCallback resultCallback) {
        this.resultCallback = resultCallback;
        this.pickImages = new ArrayList();
    }
}
