/*
 * Result dialog that shows the chosen name in the app font and offers two buttons. Each opens a
 * GameDialog for the stored game type, with mode 2 for ivDMX and 1 for ivZXH, and then closes this
 * dialog. setData must run before show, since onStart applies the name.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.content.Context;
import android.view.View;

import cn.torretia.newmymvpkotlin.data.publicdata.GameTypeData;
import cn.torretia.newmymvpkotlin.databinding.DialogZpOutcomeBinding;

import com.jiujiangym.turewords.R;

import app.ui.spin.DataHelperKt;

public final class ZpOutcomeDialog extends BaseDialog<DialogZpOutcomeBinding> {
    public ZpOutcomeDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
    }

    private String name = "";
    private GameTypeData userGameType = null;

    public ZpOutcomeDialog setData(GameTypeData gameType, String name) {
        userGameType = gameType;
        this.name = name;
        return this;
    }

    @Override
    public void initDate() {
        getBinding().tvChoseName.setTypeface(DataHelperKt.getFontTypeface());
        setOnClickListener(getBinding().ivDMX, getBinding().ivZXH);
    }

    @Override
    public void onMyClick(View view) {
        super.onMyClick(view);
        // Any click routed here that is not ivDMX counts as mode 1; userGameType is null if
        // setData was never called.
        GameDialog dialog = new GameDialog(getContext()).setData(userGameType, view.getId() == getBinding().ivDMX.getId() ? 2 : 1);
        dialog.show();
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        getBinding().tvChoseName.setText(name);
    }
}
