/*
 * Lets the user choose a floating text, a skin and a sound entry, and reports those choices back
 * when the screen is destroyed. initData reads the starting values from bundle slots 0–2 and fills
 * three RecyclerViews. When the shared skin or sound list is empty, it loads that list and then
 * redraws it, or shows a toast if loading fails. Clicks only update the fields here. onDestroy
 * saves the edited texts and posts the text index, skin id and sound id to MuyuActivity under
 * position codes 1, 0 and 2.
 */
package cn.torretia.newmymvpkotlin.activity

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import app.download.SkinResourceLoader
import app.ui.spin.DataHelperKt as ResourceStore
import util.ToastUtil
import cn.torretia.newmymvpkotlin.adapter.HanSkinAdapter
import cn.torretia.newmymvpkotlin.adapter.HandSkinTextAdapter
import cn.torretia.newmymvpkotlin.adapter.YsAdapter
import cn.torretia.newmymvpkotlin.databinding.ActivityMuyuSettingBinding
import cn.torretia.newmymvpkotlin.dialog.AddTextDialog
import com.jiujiangym.turewords.R
import event.EventTracker
import decoration.RecyclerSpacing

class MuyuSetActivity  : BaseActivity<ActivityMuyuSettingBinding>(){
    /**
     * Stays 0 until initData overwrites it from bundle slot 1, then follows skin-list clicks.
     */
    var skinId = 0
    // Starts at the stored text, so closing without a tap keeps it.
    var selectedTextIndex = AppClient.getSharedPf().getInt("homeLevitationPosition")
    var ysId = 0
    var textStyleKey = ""

    /**
     * The same list instance is handed to the text adapter, so edits made here show up after a
     * notify.
     */
    @JvmField val textItems = mutableListOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        // Slot 0 becomes the text style key, slot 2 the sound id and slot 1 the skin id.
        textStyleKey = getBundleData(0).toString()
        ysId = getBundleData(2) as Int
        skinId = getBundleData(1) as Int
        // Paired with the unregister call at the start of onDestroy.
        EventTracker.register(this)
        textItems.addAll(ResourceStore.getHomeLevitationTexts())
        // The sentinel goes last so it shows as the final tile; the list is filtered before
        // saving.
        textItems.add("添加文案")
        binding.rvHomeTextList.apply {
            adapter = HandSkinTextAdapter(
                textStyleKey,
                textItems,
                { view, position, data ->
                    if (view is ConstraintLayout) {
                        // Tapping the sentinel opens the add-text dialog instead of selecting that
                        // entry.
                        if (data == "添加文案") {
                            AddTextDialog(this@MuyuSetActivity, MuyuAddText(this@MuyuSetActivity)).show()
                        } else {
                            // Writes the adapter-supplied text into that slot and marks it as the
                            // current selection.
                            textItems[position] = data
                            selectedTextIndex = position
                        }
                    } else {
                        // A tap on any view other than the ConstraintLayout removes that entry and
                        // redraws the whole list. The selection follows its text, or falls back to
                        // the first one when it is the entry removed.
                        textItems.removeAt(position)
                        // With the selection at 3, removing 1 gives 2, removing 3 resets it to 0,
                        // and removing 5 leaves it at 3.
                        if (position < selectedTextIndex) selectedTextIndex-- else if (position == selectedTextIndex) selectedTextIndex = 0
                        adapter?.notifyDataSetChanged()
                    }
                }
            )
            RecyclerSpacing.setSpacing(4, 5, 4, 5, this)
        }
        binding.rvHomeSkinList.apply {
            // The adapter gets the incoming skinId, so the current skin starts out marked.
            adapter = HanSkinAdapter(skinId, ResourceStore.commonResources,
                { _, _, data ->
                    skinId = data.id
                }
            )
            RecyclerSpacing.setSpacing(4, 6, 4, 6, this)
            // Loads only when the shared list is empty; the callback's boolean tells success from
            // failure.
            if (ResourceStore.commonResources.isEmpty()) {
                SkinResourceLoader.loadMuyuSkin {
                    if (it) {
                        binding.rvHomeSkinList.adapter?.notifyDataSetChanged()
                    } else {
                        ToastUtil.show(getString(R.string.getResourceNull))
                    }
                }
            }
        }
        binding.rvHomeYsList.apply {
            adapter = YsAdapter(
                ysId,
                ResourceStore.boardResources,
                { _, _, data->
                    ysId = data.id
                }
            )
            RecyclerSpacing.setSpacing(4, 4, 4, 4, this)
            // Same load-if-empty pattern as the skin list, for the sound entries.
            if (ResourceStore.boardResources.isEmpty()) {
                SkinResourceLoader.loadMuyuAudio {
                    if (it) {
                        binding.rvHomeYsList.adapter?.notifyDataSetChanged()
                    } else {
                        ToastUtil.show(getString(R.string.getResourceNull))
                    }
                }
            }
        }
    }
    /**
     * Registered for events, but this screen handles none of them.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun eventData(data: Any, postName: String, sendName: String, position: Int) {
    }

    override fun onDestroy() {
        EventTracker.unregister(this)
        // Texts are saved before the three values are posted, so MuyuActivity can read them back.
        ResourceStore.saveHomeLevitationTexts(ResourceStore.filterNonAddTexts(textItems))
        EventTracker.post(selectedTextIndex, MuyuActivity::class.java.name, "", 1, true)
        EventTracker.post(skinId, MuyuActivity::class.java.name, "", 0, true)
        EventTracker.post(ysId, MuyuActivity::class.java.name, "", 2, true)
        super.onDestroy()
    }
}
