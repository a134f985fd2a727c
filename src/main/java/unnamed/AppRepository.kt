package unnamed

import com.jallenia.drivingtest.repository.bean.UserInfoBean

/** The backend's calls for the user: login and account. */
class AppRepository {

    suspend fun sendSms(phone: String) = Api.call<Any>("POST", "/sms", mapOf("phone" to phone))

    suspend fun loginWithPhone(phone: String, code: String) =
        Api.call<UserInfoBean>("POST", "/login", mapOf("phone" to phone, "code" to code))

    suspend fun loginWithCode(code: String) = Api.call<UserInfoBean>("POST", "/login/wechat", mapOf("code" to code))

    suspend fun updateUserInfo(map: Map<String, Any>) = Api.call<UserInfoBean>("PUT", "/user", map)

    suspend fun logout() = Api.call<UserInfoBean>("POST", "/logout")
}
