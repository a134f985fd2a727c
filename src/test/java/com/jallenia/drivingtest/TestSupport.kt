/*
 * Robolectric test helpers. host() gives a minimal activity, bindInList puts an adapter's items
 * into a tall RecyclerView inside it, and rowsOf returns the bound rows. startBackend, loginAs and
 * waitUntil let tests drive the app against a local BackendServer. startBackend must run before
 * loginAs, because loginAs reads the server that startBackend stored.
 */
package com.jallenia.drivingtest

import android.os.Looper
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hndrivingtest.school.R
import com.jallenia.backend.BackendServer
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.config.ProjectConfig
import com.jallenia.drivingtest.repository.bean.UserInfoBean
import kotlinx.coroutines.runBlocking
import unnamed.AppRepository
import unnamed.AppState
import com.obsadex.drivingtest.databinding.ItemItemVipLayoutBinding
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Empty view model, needed only because HostActivity's type parameters require one.
 */
class HostViewModel : ViewModel()

/** The smallest AdBaseActivity, to hold what a test shows. */
class HostActivity : AdBaseActivity<HostViewModel, ItemItemVipLayoutBinding>() {
    override fun getLayoutId() = R.layout.item_item_vip_layout
    override fun initView() {}
    override fun initDataObserver() {}
}

fun host(): HostActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

/** Shows the items through the adapter in a laid-out RecyclerView; returns the holders' roots. */
fun <T> bindInList(adapter: BaseQuickAdapter<T, *>, items: List<T>): List<View> {
    val activity = host()
    val list = RecyclerView(activity)
    list.layoutManager = LinearLayoutManager(activity)
    // The list is 20000 px tall so that every row of a test list is laid out and has a holder.
    activity.setContentView(list, ViewGroup.LayoutParams(1080, 20000))
    list.adapter = adapter
    adapter.setList(items)
    return rowsOf(list)
}

/** Lays the list out again, rebinding its reused holders after a change; returns the holders' roots. */
fun rowsOf(list: RecyclerView): List<View> {
    // Measure, layout and idle run twice: work posted during the first pass runs in its idle, and
    // the second pass lays out what that work changed.
    repeat(2) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        shadowOf(Looper.getMainLooper()).idle()
    }
    // Fails with a null holder if a position was not laid out.
    return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
}

/** The spans of type T that cover the first occurrence of part. */
inline fun <reified T : Any> CharSequence.spansOn(part: String): List<T> {
    val text = this as Spanned
    // Only the first match is used, and part must occur in the text.
    val start = toString().indexOf(part)
    // getSpans also returns spans that merely overlap the range; the filter keeps only those
    // covering all of it.
    return text.getSpans(start, start + part.length, T::class.java)
        .filter { text.getSpanStart(it) <= start && text.getSpanEnd(it) >= start + part.length }
}

/**
 * The last server started; loginAs reads its SMS code from here.
 */
private var backend: BackendServer? = null

/** Starts the backend stand-in on a free port and points the app at it. */
fun startBackend(): BackendServer =
    BackendServer.start(0).also { backend = it; ProjectConfig.config.baseUrl = "http://127.0.0.1:${it.port()}/" }

/** Starts the backend stand-in before each test (startBackend) and stops it after: `@get:Rule val backend = Backend()`. */
class Backend : ExternalResource() {
    lateinit var server: BackendServer
    override fun before() { server = startBackend() }
    override fun after() = server.stop()
}

/** Logs the phone's user in at the started backend through the app's repository, and saves it as login does. */
fun loginAs(phone: String): UserInfoBean = runBlocking {
    // The SMS is sent first, so lastSmsCode has a code to return for this phone.
    AppRepository().sendSms(phone)
    // data!! throws if the login answer carries no data.
    AppRepository().loginWithPhone(phone, backend!!.lastSmsCode(phone)).data!!.also { AppState.saveLoginInfo(it) }
}

/** Runs the main looper until the condition holds: the app's calls answer from another thread. */
fun waitUntil(condition: () -> Boolean) {
    // Ten-second limit: check throws IllegalStateException "timed out" once it passes.
    val end = System.currentTimeMillis() + 10000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // The short sleep gives the other thread time before the main looper runs what that thread
        // posted.
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
