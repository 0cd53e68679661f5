/*
 * Handles a request map by either fetching the VIP goods list or creating a pay order, picking the
 * server call from the integer stored under key "0". On first use it builds a PayCallbackHolder
 * from the host activity, which must be an AppCompatActivity, and keeps it in payPresenter for
 * later calls. Each call is registered through addRequest before it is enqueued, and its result
 * goes to a handler chosen by the branch taken.
 */
package app.advert

import app.auth.PayCallbackHolder
import androidx.appcompat.app.AppCompatActivity
import app.callback.PresenterCallbacks
import app.login.RequestBuilder
import response.ResponseCallback
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData

class PayOrderPresenter:BaseLoginTask<List<PublicVipData>>(){
    @JvmField var payPresenter:PayCallbackHolder? = null
    override fun request(data: HashMap<String, Any>) {
        // The holder is built once and then reused; if activity is null it stays null, and the
        // next request tries again.
        if (payPresenter == null) {
            payPresenter = activity?.let {
                PayCallbackHolder(it as AppCompatActivity, PresenterCallbacks(PayStarter(it), NoticeForwarder(this)))
            }
        }

        // -1 loads the VIP goods list, any other value creates an order with that pay type
        val payType = data["0"] as Int
        // A missing or non-Int value under "0" makes the cast above throw before any request is
        // sent.
        if (payType == -1) {
            val map = RequestBuilder.buildBaseParams().apply { put("withoutToken",1) }
            map["token"] = AppClient.getUserData().token
            val request = PublicApiRequests.getVipGoods(RequestBuilder.buildEncryptedBody(map))
            addRequest(request)
            request.enqueue(ResponseCallback(ListResultHandler(this),MessageForwarder(this),2))
        }else{
            val param = RequestBuilder.buildBaseParams().apply {
                put("token", AppClient.getUserData().token)
                put("userId", AppClient.getUserData().userId)
                // data["1"] must hold a Long, so an Int goods id or a missing one makes this cast
                // throw.
                put("goodsId", data["1"] as Long)
                put("payType", payType)
                put("name", AppClient.getUserData().userName)
            }
            val requestBody = RequestBuilder.buildEncryptedBody(param);
            // Pay type 2 goes to createOrder with AliPayLauncher; any other value besides -1, for
            // example 1, goes to createWxOrder with WeChatPayLauncher.
            when(payType){
                2->{
                    val request = PublicApiRequests.createOrder(requestBody)
                    addRequest(request)
                    request.enqueue(ResponseCallback(AliPayLauncher(this),TipForwarder(this),2))
                }
                else->{
                    val request = PublicApiRequests.createWxOrder(requestBody)
                    addRequest(request)
                    request.enqueue(ResponseCallback(WeChatPayLauncher(this),AlertForwarder(this),2))
                }
            }
        }
    }
}
