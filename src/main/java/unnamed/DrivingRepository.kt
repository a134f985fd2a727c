package unnamed

import com.jallenia.drivingtest.repository.bean.RecordBean
import com.jallenia.drivingtest.repository.bean.RecordPageBean

/** The backend's calls for practice: questions, answers, exams and records. */
class DrivingRepository {

    suspend fun getRecordPage(page: Int, size: Int) =
        Api.call<RecordPageBean>("GET", "/records", mapOf("page" to page, "size" to size))

    suspend fun postRecord(startTime: String, setTime: String, useTime: String) = Api.call<RecordBean>(
        "POST", "/records", mapOf("start_time" to startTime, "set_time" to setTime, "use_time" to useTime))
}
