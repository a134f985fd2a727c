package unnamed

import com.jallenia.drivingtest.repository.bean.QuestionBean
import com.jallenia.drivingtest.ui.mine.adapter.ThreeForcesBean

/** The backend's calls for practice: questions, answers, exams and records. */
class DrivingRepository {

    suspend fun getQuestions(ids: List<Int>) = Api.call<List<QuestionBean>>("GET", "/questions", mapOf("ids" to ids.joinToString(",")))

    suspend fun getQuestionIds(subject: Int) = Api.call<List<Int>>("GET", "/questions/ids", mapOf("subject" to subject))

    suspend fun getThreeForces() = Api.call<List<ThreeForcesBean>>("GET", "/threeforces")
}
