/*
 * Shows nine skin choices in a two-column grid and, on a tap, either closes the screen at once or
 * first shows a video dialog for a locked choice. The click callback gets the view, the tapped
 * position and a type value from the adapter. Positions 3 and up count as locked, but only when a
 * "Lock" advert is cached and the user's status is not "2". Both paths end the same way: they
 * track the type with a class picked from bundle value 0, then finish. launchTarget repeats that
 * end step as a static method that takes the activity.
 */
package cn.torretia.newmymvpkotlin

import app.advert2.AdvertCache
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseActivity
import app.callback.BooleanFunction1Wrapper
import app.callback.Function3Wrapper
import cn.torretia.newmymvpkotlin.activity.TurthActivity
import cn.torretia.newmymvpkotlin.adapter.SkinAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.databinding.ActivitySkinBinding
import cn.torretia.newmymvpkotlin.dialog.ToastVideoDialog
import cn.torretia.newmymvpkotlin.fragment.DecisionFragment
import cn.torretia.newmymvpkotlin.fragment.TruthNewFragment
import event.EventTracker
import decoration.RecyclerSpacing

class SkinActivity : BaseActivity<ActivitySkinBinding>(){
    override fun initData() {
        binding.rvSkinList.apply {
              // Nine items, 0 to 8, and the callback's i is compared against 3 below, so items 0,
              // 1 and 2 never go through the lock check.
              val mAdapter =   SkinAdapter(
                  mutableListOf(0,1,2,3,4,5,6,7,8),
                  Function3Wrapper{ _: View, i: Int, intType: Int ->
                      fun startActivityImpl(){
                          var cls: Class<*> = TurthActivity::class.java
                          // The cast throws if bundle value 0 is missing or not an Int. 0 selects
                          // TruthNewFragment, 1 selects DecisionFragment, and any other value keeps
                          // TurthActivity.
                          when (getBundleData(0) as Int) {
                              0 -> {
                                  cls = TruthNewFragment::class.java
                              }
                              1 -> {
                                  cls = DecisionFragment::class.java
                              }
                              else -> {
                              }
                          }
                          EventTracker.track(
                              intType,  cls.name,"",0,false)
                          finish()
                      }
                      // Example: tapping position 2 goes straight to startActivityImpl, while
                      // position 3 goes through the advert lookup first.
                      if(i>=3){
                          val List: List<AdvertData>? = AdvertCache.adverts
                          var data: AdvertData?=null
                          // The lookup runs only with a non-empty cache and a user whose status is
                          // not "2", the value FastZhenActivity.checkVipAccess treats as VIP;
                          // because forEach keeps overwriting data, the last "Lock" advert in the
                          // list wins.
                          if(List!=null&&List.isNotEmpty()&&AppClient.getUserData().status!="2"){
                              List.forEach {
                                  if(it.advert_location=="Lock")data = it
                              }
                          }
                          if (data != null) {
                              // With a lock advert present, nothing finishes the screen here; the
                              // dialog's callback wraps a SkinLockHandler built from this activity
                              // and intType.
                              ToastVideoDialog(this.context).setMyCall(
                                  BooleanFunction1Wrapper(SkinLockHandler(this@SkinActivity, intType))
                              ).show()
                          } else {
                              startActivityImpl()
                          }
                      }else{
                          startActivityImpl()
                      }


                      Unit
                  },

                )



            adapter = mAdapter
            // Two columns, and RecyclerSpacing gets 32 for each of its four spacing arguments
            // along with this RecyclerView.
            layoutManager = GridLayoutManager(this.context,2)
            RecyclerSpacing.addSpacing(
                32,32,32,32,this)
        }
    }

    companion object {
        /**
         * Opens the chosen skin once a locked one has been unlocked (SkinUnlockCallback); does the
         * same as startActivityImpl in initData.
         */
        @JvmStatic
        fun launchTarget(activity: SkinActivity, intType: Int) {
            var cls: Class<*> = TurthActivity::class.java
            when (activity.getBundleData(0) as Int) {
                0 -> cls = TruthNewFragment::class.java
                1 -> cls = DecisionFragment::class.java
            }
            EventTracker.track(intType, cls.name, "", 0, false)
            activity.finish()
        }
    }
}
