/*
 * Lets the user pick one of the stored floating texts and one bracelet skin, then reports both
 * choices when the screen closes. initData fills textList from storage and appends an add-card
 * placeholder, and the text adapter's callback either opens AddTextDialog, selects a text or
 * removes one. The skin list is loaded on demand if none are cached. onDestroy saves the texts
 * without the placeholder and sends the chosen text index and skin id to FoZhuActivity through
 * EventTracker.
 */
package cn.torretia.newmymvpkotlin.activity

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import app.download.SkinResourceLoader
import app.ui.spin.DataHelperKt.filterNonAddTexts
import app.ui.spin.DataHelperKt.getLevitationTexts
import app.ui.spin.DataHelperKt.handSkinResources
import app.ui.spin.DataHelperKt.saveLevitationTexts
import cn.torretia.newmymvpkotlin.adapter.FoZhuSkinAdapter
import cn.torretia.newmymvpkotlin.adapter.HandSkinTextAdapter
import cn.torretia.newmymvpkotlin.databinding.ActivityFozhuSettingBinding
import cn.torretia.newmymvpkotlin.dialog.AddTextDialog
import com.jiujiangym.turewords.R
import event.EventTracker
import util.ToastUtil
import decoration.RecyclerSpacing

class FoZhuSetActivity : BaseActivity<ActivityFozhuSettingBinding>() {

    /**
     * Starts from the bundle value, changes on each skin tap, and is sent with event code 0 on
     * destroy.
     */
    private var selectedSkinId = 0
    // Starts at the stored text, so closing without a tap keeps it.
    private var selectedTextIndex = AppClient.getSharedPf().getInt("levitationPosition")
    private var currentText = ""
    /**
     * The list object is handed to HandSkinTextAdapter, so changes made here show on screen after
     * a notify. While the screen is open its last item is the add placeholder.
     */
    @JvmField val textList = mutableListOf<String>()


    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        /**
         * 当前文案
         */
        currentText = getBundleData(0).toString()
        /**
         * 当前皮肤
         */
        selectedSkinId = getBundleData(1) as Int
        // Registered here and unregistered in onDestroy, so eventData is only called while the
        // screen exists.
        EventTracker.instance.register(this)
        textList.addAll(getLevitationTexts())
        textList.add("添加文案") // 占位符，用于点击添加卡片
        val rvTextList = binding.rvTextList
        //文案适配器
        rvTextList.adapter = HandSkinTextAdapter(currentText, textList) { v, i, t ->
            if (v is ConstraintLayout) {
                // Matching the placeholder by its text sends the add card to the dialog instead of
                // selecting it.
                if (t == "添加文案") {
                    //打开添加文案弹窗
                    AddTextDialog(this, FoZhuAddText(this)).show()
                } else {
                    //修改文案
                    textList[i] = t
                    selectedTextIndex = i //保存当前文案位置
                }
            } else {
                //移除文案
                textList.removeAt(i)
                // The selection follows its text, or falls back to the first one when it is removed.
                if (i < selectedTextIndex) selectedTextIndex-- else if (i == selectedTextIndex) selectedTextIndex = 0
                // A full refresh is used because removing one item moves every later position.
                rvTextList.adapter?.notifyDataSetChanged()
            }
        }
        //设置间距
        RecyclerSpacing.setSpacing(4, 5, 4, 5, rvTextList)
        val rvHandSkinList = binding.rvHandSkinList
        //皮肤数据
        val skinResources = handSkinResources
        //皮肤适配器
        rvHandSkinList.adapter = FoZhuSkinAdapter(selectedSkinId, skinResources) { v, pos, t ->
            selectedSkinId = t.id
        }
        //设置间距
        RecyclerSpacing.setSpacing(4, 5, 4, 5, rvHandSkinList)
        //皮肤数据为空
        if (skinResources.isEmpty()) {
            // This only runs when no skins are cached. On success the skin list is redrawn, and on
            // failure a toast is shown.
            SkinResourceLoader.loadBraceletSkin { b: Boolean ->
                if (b) {
                    binding.rvHandSkinList.adapter?.notifyDataSetChanged()
                } else {
                    ToastUtil.show(getString(R.string.getResourceNull))
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun eventData(
        data: Any, postName: String, sendName: String, eventCode: Int
    ) {
        super.eventData(data, postName, sendName, eventCode)
    }

    /**
     * For example, texts [A, B, C, placeholder] with C selected saves [A, B, C] and sends index 2
     * with code 1. Unregistering comes first, so no events reach this screen while it closes.
     */
    override fun onDestroy() {
        EventTracker.instance.unregister(this)
        //保存文案数据
        saveLevitationTexts(filterNonAddTexts(textList))
        //当前文案
        EventTracker.instance.sendEvent(
            selectedTextIndex, FoZhuActivity::class.java.getName(), "", 1, true
        )
        //当前选中皮肤
        EventTracker.instance.sendEvent(
            selectedSkinId, FoZhuActivity::class.java.getName(), "", 0, true
        )
        super.onDestroy()
    }
}
