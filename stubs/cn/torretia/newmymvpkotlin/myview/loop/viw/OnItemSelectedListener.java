// Stand-in for LoopRotarySwitchView's selection listener (vendored view): told which child the ring stopped at.
package cn.torretia.newmymvpkotlin.myview.loop.viw;

import android.view.View;

public interface OnItemSelectedListener {
    void selected(int item, View view);
}
