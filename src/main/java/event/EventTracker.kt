package event

import android.os.Handler
import android.os.Looper

/**
 * Event bus between screens. An event goes to every registered receiver whose class name equals
 * postName, on the main thread. Callers reach it as EventTracker.x, EventTracker.INSTANCE.x,
 * EventTracker.instance.x and EventTracker.Companion.x; post is also called sendEvent, send,
 * track, postEvent and navigate.
 */
object EventTracker {
    @JvmField
    val instance = this

    @JvmField
    val Companion = this

    private val receivers = ArrayList<EventReceiver>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Class name of the page resumed last.
     */
    private var currentPage: String? = null

    /**
     * Registering a receiver twice keeps it once.
     */
    @JvmStatic
    fun register(receiver: EventReceiver) {
        synchronized(receivers) {
            if (!receivers.contains(receiver)) receivers.add(receiver)
        }
    }

    /**
     * A receiver that is not registered is ignored.
     */
    @JvmStatic
    fun unregister(receiver: EventReceiver) {
        synchronized(receivers) { receivers.remove(receiver) }
    }

    @JvmStatic
    fun pageResume(className: String) {
        currentPage = className
    }

    @JvmStatic
    fun trackPage(className: String) = pageResume(className)

    /**
     * Delivers at once when called on the main thread, otherwise posts the delivery to it. The
     * receivers are those registered at delivery time. flag has no effect.
     */
    @JvmStatic
    fun post(data: Any?, postName: String, sendName: String, code: Int, flag: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(data, postName, sendName, code)
        } else {
            mainHandler.post { deliver(data, postName, sendName, code) }
        }
    }

    private fun deliver(data: Any?, postName: String, sendName: String, code: Int) {
        val snapshot = synchronized(receivers) { ArrayList(receivers) }
        for (receiver in snapshot) {
            if (receiver.javaClass.name == postName) receiver.eventData(data, postName, sendName, code)
        }
    }

    @JvmStatic
    fun sendEvent(data: Any?, postName: String, sendName: String, code: Int, flag: Boolean) = post(data, postName, sendName, code, flag)

    @JvmStatic
    fun send(data: Any?, postName: String, sendName: String, code: Int, flag: Boolean) = post(data, postName, sendName, code, flag)

    @JvmStatic
    fun track(data: Any?, postName: String, sendName: String, code: Int, flag: Boolean) = post(data, postName, sendName, code, flag)

    @JvmStatic
    fun postEvent(data: Any?, postName: String, sendName: String, code: Int, flag: Boolean) = post(data, postName, sendName, code, flag)

    @JvmStatic
    fun navigate(data: Any?, postName: String, sendName: String, code: Int, flag: Boolean) = post(data, postName, sendName, code, flag)
}
