package unnamed

import com.jallenia.drivingtest.repository.bean.GradeDetails
import com.jallenia.drivingtest.repository.bean.MustDoBean
import com.jallenia.drivingtest.repository.bean.QuestionBean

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
}
