/*
 * Drives a spin-the-wheel screen. Player names are loaded from shared preferences as one
 * comma-joined string, edited through a dialog and written back, and every edit redraws the wheel.
 * Game types arrive from the presenter through getSuccessful, which preselects the type at the
 * index passed in the intent. An Int posted to eventData switches the wheel style, which is kept
 * in TruthFragment statics and in preferences. A spin needs at least two names and a selected game
 * type, and canSpin blocks overlapping spins until the spin callback shows the outcome dialog.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View
import cn.torretia.newmymvpkotlin.SkinActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.GameTypeData
import cn.torretia.newmymvpkotlin.databinding.ActivityTurthBinding
import cn.torretia.newmymvpkotlin.dialog.GameManageDialog
import cn.torretia.newmymvpkotlin.dialog.HomeEditDialog
import cn.torretia.newmymvpkotlin.dialog.ZpOutcomeDialog
import cn.torretia.newmymvpkotlin.fragment.TruthFragment
import cn.torretia.newmymvpkotlin.presenter.HomePresenter
import app.base.BaseMVPActivity
import app.ui.spin.WheelSpinner
import app.ui.spin.DataHelperKt.getFontTypeface
import app.ui.spin.DataHelperKt.getSpinnerImageRes
import app.ui.spin.DataHelperKt.getSpinnerNumberRes
import util.ToastUtil

class TurthActivity : BaseMVPActivity<ActivityTurthBinding, List<GameTypeData>, HomePresenter>() {
    private lateinit var zpTool: WheelSpinner
    private lateinit var dialog: HomeEditDialog
    private lateinit var gameTypeDialog: GameManageDialog
    private lateinit var zpOutcomeDialog: ZpOutcomeDialog
    private var selectedGameType: GameTypeData? = null
    private var chooseIndex = 0
    private var userNames = mutableListOf<String>()
    private var gameTypes = mutableListOf<GameTypeData>()
    private var canSpin = true

    override fun initData() {
        // The extra under key "0" is read as an Int and later indexes gameTypes in getSuccessful,
        // so it has to fit the list the presenter returns.
        chooseIndex = intent.extras?.get("0") as Int
        val userStr = AppClient.getSharedPf().getString("homeUser")
        // An empty value or the literal text "null" means no players. Otherwise the names are
        // split on commas, so "A,B" gives [A, B].
        if (userStr.isNotEmpty() && userStr != "null") {
            userNames.addAll(userStr.split(","))
        }
        dialog = HomeEditDialog(this)
        dialog.setMyCall {
            userNames.clear()
            userNames.addAll(it as MutableList<String>)
            var names = ""
            // Joins the names with commas and no trailing comma, so [A, B, C] becomes "A,B,C", the
            // same format that initData splits.
            for ((k, v) in userNames.withIndex()) {
                names += "$v${if (k == userNames.size - 1) "" else ","}"
            }
            AppClient.getSharedPf().putString("homeUser", names)
            refreshWheel()
        }
        gameTypeDialog = GameManageDialog(this)
        gameTypeDialog.setMyCall {
            selectedGameType = it as GameTypeData
        }
        zpOutcomeDialog = ZpOutcomeDialog(this)
        binding.tvHomeTitle.typeface = getFontTypeface()
        zpTool = WheelSpinner(binding.llZPBg.llAddZpPiew, layoutInflater)
        refreshWheel()
        // Taps on these views are routed to onMyClick.
        setOnClickListener(binding.ivSkin, binding.ivUser, binding.ivUserManage, binding.ivGameManage, binding.ivZZ)

        (presenter as HomePresenter).requestData(1)
    }

    override fun getSuccessful(data: List<GameTypeData>) {
        // Results are appended, and chooseIndex indexes the accumulated list.
        gameTypes.addAll(data as MutableList<GameTypeData>)
        selectedGameType = gameTypes[chooseIndex]
    }

    override fun eventData(data: Any, postName: String, sendName: String, code: Int) {
        super.eventData(data, postName, sendName, code)
        if (data is Int) {
            // An Int equal to the current style is ignored. A new one is stored statically and in
            // preferences, the "chosen" flag is set, and the wheel is redrawn.
            if (data != TruthFragment.isHomeChoose) {
                TruthFragment.isHomeChoose = data
                AppClient.getSharedPf().putInt("isHomeChoose", data)
                AppClient.getSharedPf().putBoolean("isHomeChooseB", true)
                TruthFragment.isChooseBoolean = true
                refreshWheel()
            }
        }
    }

    override fun getMessage(message: String) {
        ToastUtil.show(message)
    }

    private fun refreshWheel() {
        // With no names, the wheel view shows its default look. Otherwise the items are set before
        // the style, and invalidate forces a redraw.
        if (userNames.size == 0) {
            binding.llZPBg.zpView.setStyle(TruthFragment.isHomeChoose)
            binding.llZPBg.zpView.showDefault()
        } else {
            binding.llZPBg.zpView.setItems(userNames)
            binding.llZPBg.zpView.setStyle(TruthFragment.isHomeChoose)
            binding.llZPBg.zpView.invalidate()
        }
        binding.llZPBg.ivZpBg.setImageResource(getSpinnerNumberRes(TruthFragment.isHomeChoose))
        binding.ivZZ.setImageResource(getSpinnerImageRes(TruthFragment.isHomeChoose))
        // Styles 3 and 7 give the pointer image 70 px of bottom padding. All other styles get
        // none.
        binding.ivZZ.setPadding(0, 0, 0, if (TruthFragment.isHomeChoose == 3 || TruthFragment.isHomeChoose == 7) 70 else 0)
        // The spinner's options are refilled in both branches, so they track userNames even when
        // the list is empty.
        zpTool.fillOptions(userNames)
    }

    override fun onMyClick(v: View) {
        when (v.id) {
            binding.ivSkin.id -> {
                openActivityWithData(SkinActivity::class.java, 2)
            }
            binding.ivUser.id -> {
                openActivity(MyActivity::class.java)
            }
            binding.ivUserManage.id -> {
                dialog.setDataFlag(userNames).show()
            }
            binding.ivGameManage.id -> {
                // The game-type dialog opens only after the presenter has delivered at least one
                // type.
                if (gameTypes.size == 0) {
                    ToastUtil.show("获取模式失败了,请等会再试试吧")
                    return
                }
                gameTypeDialog.setData(gameTypes).show()
            }
            binding.ivZZ.id -> {
                if (userNames.size >= 2) {
                    if (selectedGameType == null) {
                        ToastUtil.show("快去选择一个游戏模式吧")
                    } else if (canSpin) {
                        // canSpin is cleared before the spin starts and set again only in the
                        // completion callback. Taps in between do nothing and show no message.
                        canSpin = false
                        // The names as spun: players edited during the spin don't shift the slot.
                        val spunNames = userNames.toList()
                        zpTool.spin(spunNames.size, {
                            canSpin = true
                            // The callback passes the winning slot index, which is used directly
                            // into the names as spun.
                            zpOutcomeDialog.setData(selectedGameType!!, spunNames[it as Int]).show()

                        }, binding.llZPBg.root)
                    }
                } else {
                    ToastUtil.show("快去添加玩家吧！")
                }
            }
        }
    }


}
