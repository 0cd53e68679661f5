/*
 * Base fragment that subclasses extend with their ViewBinding type. onCreateView inflates the
 * binding by reflection. onActivityCreated registers with EventTracker and then calls initData and
 * then initOnclick, so both run with the view in place. Registration is undone in onDestroyView,
 * which pairs it with each view. Clicks pass a 600 ms debounce before reaching onMyClick.
 */
package app.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.download.BundleUtil
import event.EventReceiver
import event.EventTracker
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<V : ViewBinding> : Fragment(), View.OnClickListener, EventReceiver {


    lateinit var binding: V
    private var time: Long = 0

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.register(this)
        initData()
        initOnclick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the same reflective lookup as the activity base, so the concrete fragment must name
        // its binding type directly in its superclass declaration.
        val type = javaClass.genericSuperclass as ParameterizedType
        val vbClass = type.actualTypeArguments[0] as Class<*>
        val inflateMethod: Method = vbClass.getMethod("inflate", LayoutInflater::class.java)
        binding = inflateMethod.invoke(null, layoutInflater) as V
        return binding.root
    }

    abstract fun initData()

    /**
     * Fragment.activity is null when the fragment is not attached, so clicks are ignored before
     * attach and after detach.
     */
    open fun isFinish(): Boolean {
        return activity == null
    }

    override fun onResume() {
        super.onResume()
        EventTracker.pageResume(this.javaClass.name)
    }

    private fun isQuicklyOnClick(time: Long): Boolean {
        if (isFinish()) return true
        // A rejected click leaves time unchanged, so the 600 ms window counts from the last
        // accepted click.
        if (time - this.time < 600) {
            return true
        }
        this.time = time
        return false
    }

    override fun onClick(v: View?) {
        if (isQuicklyOnClick(System.currentTimeMillis())) return
        onMyClick(v!!)
    }

    open fun onMyClick(v: View) {}

    open fun initOnclick() {}

    override fun eventData(data: Any, postName: String, sendName: String, code: Int) {}

    override fun onDestroyView() {
        EventTracker.unregister(this)
        super.onDestroyView()
    }

    /**
     * activity!! throws if this is called while the fragment is not attached.
     */
    fun startActivity(activityClass: Class<*>) {
        activity!!.startActivity(Intent(activity, activityClass))
    }

    fun startActivity(activityClass: Class<*>, vararg datas: Any) {
        activity!!.startActivity(Intent(activity, activityClass).putExtras(BundleUtil.createBundle(*datas)))
    }

    fun setOnClickListener(vararg views: View) {
        for (v in views) {
            v.setOnClickListener(this)
        }
    }

    @Suppress("SameParameterValue")
    fun getBundleData(key: Int): Any? {
        val extras = arguments
        return extras?.get(key.toString())
    }

}
