package unnamed

import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.DrivingLicenseBean
import com.jallenia.drivingtest.repository.bean.StatisticsResult
import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean
import com.jallenia.drivingtest.repository.bean.GradeDetails
import com.jallenia.drivingtest.repository.bean.MustDoBean
import com.jallenia.drivingtest.repository.bean.QuestionBean

/** The backend's calls for practice: questions, answers, exams and records. */
class DrivingRepository {

    suspend fun getStatistics(subject: Int, categoryId: Int) =
        Api.call<StatisticsResult>("GET", "/statistics", mapOf("subject" to subject, "category_id" to categoryId))

    /** Ids of the subject's questions for the car type; only one city's, or one must-do set's, when given. */
    suspend fun getQuestionIds(subject: Int, categoryId: Int, city: Int? = null, must: Int? = null) = Api.call<List<Int>>(
        "GET", "/questions/ids", mapOf("subject" to subject, "category_id" to categoryId, "city" to city, "must" to must))

    suspend inline fun <reified T> getVideos(subject: Int) = Api.call<List<T>>("GET", "/videos", mapOf("subject" to subject))

    suspend fun getLicenceTopics() = Api.call<List<DrivingLicenseBean>>("GET", "/licence")

    suspend fun getCities() = Api.call<List<CityEntity>>("GET", "/cities")

    suspend fun getBankDate(categoryId: Int) = Api.call<Map<String, String>>("GET", "/bank", mapOf("category_id" to categoryId))

    suspend fun getStudyPlan(subject: Int, categoryId: Int) =
        Api.call<VipStudyPlanBean>("GET", "/plan", mapOf("subject" to subject, "category_id" to categoryId))

    suspend fun getQuestions(subject: Int, categoryId: Int) =
        Api.call<List<QuestionBean>>("GET", "/questions", mapOf("subject" to subject, "category_id" to categoryId))

    suspend fun postExam(subject: Int, categoryId: Int, score: Int, usingTime: Int) = Api.call<GradeDetails>(
        "POST", "/exams", mapOf("subject" to subject, "category_id" to categoryId, "score" to score, "using_time" to usingTime))

    suspend fun getGradeList(subject: Int, categoryId: Int) =
        Api.call<List<GradeDetails>>("GET", "/exams", mapOf("subject" to subject, "category_id" to categoryId))

    suspend fun getMustDo(subject: Int, categoryId: Int) =
        Api.call<List<MustDoBean>>("GET", "/mustdo", mapOf("subject" to subject, "category_id" to categoryId))
}
