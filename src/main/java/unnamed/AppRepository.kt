/*
 * Maps each account call to a method, path and parameter map for Api.call, typed by the data the
 * backend returns. Nothing is cached here. Every method suspends and returns an ApiResult for
 * callers to chain handleSuccess and checkError.
 */
package unnamed

import com.jallenia.drivingtest.repository.bean.StatisticsResult
import com.jallenia.drivingtest.repository.bean.MemberInfoBean
import com.jallenia.drivingtest.repository.bean.OrderBean
import com.jallenia.drivingtest.repository.bean.UserInfoBean
import com.jallenia.drivingtest.repository.bean.VipComboModel

/** The backend's calls for the user: login and account. */
class AppRepository {

    suspend fun sendSms(phone: String) = Api.call<Any>("POST", "/sms", mapOf("phone" to phone))

    suspend fun loginWithPhone(phone: String, code: String) =
        Api.call<UserInfoBean>("POST", "/login", mapOf("phone" to phone, "code" to code))

    suspend fun loginWithCode(code: String) = Api.call<UserInfoBean>("POST", "/login/wechat", mapOf("code" to code))

    /** Answer and exam counts and rates of the user for the subject and car type. */
    suspend fun getStatistics(subject: Int, categoryId: Int) =
        Api.call<StatisticsResult>("GET", "/statistics", mapOf("subject" to subject, "category_id" to categoryId))

    /**
     * The map goes out as the JSON body of a PUT.
     */
    suspend fun updateUserInfo(map: Map<String, Any>) = Api.call<UserInfoBean>("PUT", "/user", map)

    /**
     * With no parameters, an empty JSON object is posted.
     */
    suspend fun logout() = Api.call<UserInfoBean>("POST", "/logout")

    /** Sends a form's text: type 1 意见反馈, 2 补偿申请. */
    suspend fun sendFeedback(type: Int, content: String) =
        Api.call<Any>("POST", "/feedback", mapOf("type" to type, "content" to content))

    suspend fun getUserInfo() = Api.call<UserInfoBean>("GET", "/user")

    suspend fun getVipCombos(categoryId: Int, subject: Int) =
        Api.call<List<VipComboModel>>("GET", "/vip/combos", mapOf("category_id" to categoryId, "subject" to subject))

    /**
     * VipViewModel passes the returned order's id and amount on to payment.
     */
    suspend fun createOrder(comboId: Int, categoryId: Int) =
        Api.call<OrderBean>("POST", "/orders", mapOf("combo_id" to comboId, "category_id" to categoryId))

    /**
     * Answers with member infos, but VipViewModel reads the user again instead of using this list.
     */
    suspend fun openVip(orderId: Int) = Api.call<List<MemberInfoBean>>("POST", "/vip", mapOf("order_id" to orderId))
}
