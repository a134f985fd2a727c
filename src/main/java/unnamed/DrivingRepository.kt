package unnamed

import com.jallenia.drivingtest.repository.bean.ClassifyTopicsBean
import com.jallenia.drivingtest.repository.bean.GradeDetails
import com.jallenia.drivingtest.repository.bean.MustDoBean
import com.jallenia.drivingtest.repository.bean.QuestionBean
import com.jallenia.drivingtest.repository.bean.RecordBean
import com.jallenia.drivingtest.repository.bean.RecordPageBean
import com.jallenia.drivingtest.ui.mine.adapter.ThreeForcesBean

/** The backend's calls for practice: questions, answers, exams and records. */
class DrivingRepository {

    suspend fun getQuestions(subject: Int, categoryId: Int) =
        Api.call<List<QuestionBean>>("GET", "/questions", mapOf("subject" to subject, "category_id" to categoryId))

    suspend fun postExam(subject: Int, categoryId: Int, score: Int, usingTime: Int) = Api.call<GradeDetails>(
        "POST", "/exams", mapOf("subject" to subject, "category_id" to categoryId, "score" to score, "using_time" to usingTime))

    suspend fun getGradeList(subject: Int, categoryId: Int) =
        Api.call<List<GradeDetails>>("GET", "/exams", mapOf("subject" to subject, "category_id" to categoryId))

    suspend fun getMustDo(subject: Int, categoryId: Int) =
        Api.call<List<MustDoBean>>("GET", "/mustdo", mapOf("subject" to subject, "category_id" to categoryId))

    suspend fun getQuestionsByIds(ids: List<Int>) =
        Api.call<List<QuestionBean>>("GET", "/questions", mapOf("ids" to ids.joinToString(",")))

    /** Ids of the subject's questions, of one topic or one city when given; the three-force test (0) has no car type. */
    suspend fun getQuestionIds(subject: Int, categoryId: Int?, topic: String? = null, city: Int? = null) = Api.call<List<Int>>(
        "GET", "/questions/ids", mapOf("subject" to subject, "category_id" to categoryId, "topic" to topic, "city" to city))

    suspend fun getTopics(subject: Int, categoryId: Int) =
        Api.call<ClassifyTopicsBean>("GET", "/topics", mapOf("subject" to subject, "category_id" to categoryId))

    suspend fun answer(qid: Int, chosen: String) = Api.call<Any>("POST", "/answers", mapOf("qid" to qid, "chosen" to chosen))

    /** The user's wrong questions (isWrong) or favourites of the subject. */
    suspend fun getWrongOrFavorites(isWrong: Boolean, subject: Int, categoryId: Int) = Api.call<List<QuestionBean>>(
        "GET", if (isWrong) "/wrong" else "/favorites", mapOf("subject" to subject, "category_id" to categoryId))

    suspend fun clearWrongOrFavorites(isWrong: Boolean, subject: Int, categoryId: Int) = Api.call<Any>(
        "DELETE", if (isWrong) "/wrong" else "/favorites", mapOf("subject" to subject, "category_id" to categoryId))

    suspend fun addFavorite(qid: Int) = Api.call<Any>("POST", "/favorites", mapOf("qid" to qid))

    suspend fun removeFavorite(qid: Int) = Api.call<Any>("DELETE", "/favorites/$qid")

    suspend fun getRecordPage(page: Int, size: Int) =
        Api.call<RecordPageBean>("GET", "/records", mapOf("page" to page, "size" to size))

    suspend fun postRecord(startTime: String, setTime: String, useTime: String) = Api.call<RecordBean>(
        "POST", "/records", mapOf("start_time" to startTime, "set_time" to setTime, "use_time" to useTime))

    suspend fun getThreeForces() = Api.call<List<ThreeForcesBean>>("GET", "/threeforces")
}
