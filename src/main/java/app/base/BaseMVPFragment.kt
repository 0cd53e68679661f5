/*
 * Fragment base that inflates its binding in onCreateView. In onActivityCreated it registers with
 * EventTracker, builds a presenter from type argument P, binds the presenter to this view and the
 * host activity, and ties it to the view lifecycle before initData and initOnclick run. The
 * activity field holds the host Context and also serves as the finished flag for the click
 * debounce, so clicks are dropped while it is null. The navigation helpers start activities from
 * that Context, and arguments are read back by stringified integer keys.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.download.BundleUtil
import cn.torretia.newmymvpkotlin.presenter.BasePresenter
import event.EventReceiver
import event.EventTracker
import mvp.BaseView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseMVPFragment<V : ViewBinding, D, P : BasePresenter<D>> : Fragment(),
    View.OnClickListener, BaseView<D>, EventReceiver {
    lateinit var presenter: P
    /**
     * This shadows Fragment.activity: it holds the Context from onAttach, set again when the view
     * is created anew, and is cleared in onDestroyView.
     */
    @get:JvmName("getHostContext") var activity: Context? = null
    private var time: Long = 0
    lateinit var binding: V

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.register(this)
        // The type is read again here because the copy in onCreateView is local. Index 2 must be
        // the presenter class, which is built through its public no-argument constructor.
        val type = javaClass.genericSuperclass as ParameterizedType
        //实例化 P层
        presenter = ((type.actualTypeArguments[2]) as Class<P>).newInstance()
        //绑定 V层接口
        presenter.view = this
        // getActivity()!! throws if there is no host. This call returns the host FragmentActivity,
        // not the shadowing activity field.
        presenter.activity = getActivity()!!
        // Each view has its own presenter, released with that view.
        viewLifecycleOwner.lifecycle.addObserver(presenter)
        initData()
        initOnclick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Sets the host Context early, so isFinish is false once the fragment is attached, even
        // before a view exists.
        activity = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val type = javaClass.genericSuperclass as ParameterizedType
        val vbClass = type.actualTypeArguments[0] as Class<*>
        val inflateMethod: Method = vbClass.getMethod("inflate", LayoutInflater::class.java)
        binding = inflateMethod.invoke(null, layoutInflater) as V
        // Restores activity after onDestroyView cleared it, for a view created again while the
        // fragment is still attached.
        activity = context
        return binding.root
    }

    override fun eventData(data: Any, postName: String, sendName: String, code: Int) {}

    abstract fun initData()

    open fun isFinish(): Boolean {
        // True from onDestroyView until the view is created again, so clicks in that span are
        // ignored.
        return activity == null
    }

    open fun initOnclick() {}

    override fun onResume() {
        super.onResume()
        EventTracker.pageResume(this.javaClass.name)
    }

    private fun isQuicklyOnClick(time: Long): Boolean {
        if (isFinish()) return true
        // Dropped clicks keep the old time. After a click accepted at 500, clicks at 900 and 1050
        // are ignored and one at 1100 passes.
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


    override fun onDestroyView() {
        EventTracker.unregister(this)
        // Cleared before super, so isFinish already reports true while the view is torn down.
        activity = null
        super.onDestroyView()
    }

    fun startActivity(activityClass: Class<*>) {
        // Uses the held Context rather than Fragment.getActivity(). activity!! throws between
        // onDestroyView and the next onCreateView.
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

    /**
     * Returns null when no arguments are set or when nothing is stored under the key's decimal
     * string.
     */
    fun getBundleData(key: Int): Any? {
        val extras = arguments
        return extras?.get(key.toString())
    }

}
