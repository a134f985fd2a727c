/*
 * Wraps every backend call. Api.request builds the URL or JSON body, sends the saved token and
 * parses the reply into ApiResult. Callers write call(...).handleSuccess { }.checkError(), so the
 * block runs only on code 0 and the toast appears only otherwise. Network failures become code -1
 * with a fixed message and take the same toast path.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The backend's answer: code 0 with data, or another code with a message. */
class ApiResult<T>(val code: Int, val msg: String?, val data: T?) {
    val isSuccess get() = code == 0
}

/** Runs [block] with the data when the call succeeded. */
inline fun <T> ApiResult<T>.handleSuccess(block: (T) -> Unit): ApiResult<T> {
    // The cast is unchecked, so a success with no data passes null to the block even when T is
    // non-null.
    @Suppress("UNCHECKED_CAST")
    if (isSuccess) block(data as T)
    return this
}

/** Shows the message of a failed call. */
fun ApiResult<*>.checkError() {
    if (!isSuccess) ToastUtil.showShort(msg ?: "请求失败")
}

/** Calls the backend at ProjectConfig's base URL, sending the saved token; JSON both ways. */
object Api {
    private val gson = Gson()

    /**
     * The reified T lets the TypeToken keep the full type, such as List<VipComboModel>, which
     * request wraps in ApiResult for Gson.
     */
    suspend inline fun <reified T> call(method: String, path: String, params: Map<String, Any?> = emptyMap()): ApiResult<T> =
        request(method, path, params, object : TypeToken<T>() {}.type)

    suspend fun <T> request(method: String, path: String, params: Map<String, Any?>, type: Type): ApiResult<T> =
        withContext(Dispatchers.IO) {
            try {
                // Null parameters are dropped, so a map whose topic is null sends no topic at all.
                val query = params.filterValues { it != null }.entries
                    .joinToString("&") { "${it.key}=${URLEncoder.encode(it.value.toString(), "UTF-8")}" }
                // GET and DELETE put the parameters in the query; other methods send the whole map
                // as a JSON body.
                val inUrl = method == "GET" || method == "DELETE"
                val url = ProjectConfig.config.baseUrl.trimEnd('/') + path + if (inUrl && query.isNotEmpty()) "?$query" else ""
                val conn = URL(url).openConnection() as HttpURLConnection
                conn.requestMethod = method
                conn.setRequestProperty("token", AppState.token())
                if (!inUrl) {
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/json")
                    conn.outputStream.use { it.write(gson.toJson(params).toByteArray()) }
                }
                val body = conn.inputStream.bufferedReader().use { it.readText() }
                gson.fromJson<ApiResult<T>>(body, TypeToken.getParameterized(ApiResult::class.java, type).type)
            } catch (e: IOException) {
                ApiResult(-1, "网络异常，请稍后重试", null)
            }
        }
}
