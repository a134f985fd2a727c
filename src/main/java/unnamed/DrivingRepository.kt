package unnamed

import com.jallenia.drivingtest.repository.bean.GradeDetails

/** The backend's calls for practice: questions, answers, exams and records. */
class DrivingRepository {

    /** The user's mock-exam grades of the subject and category, newest first. */
    suspend fun getExams(subject: Int, categoryId: Int) =
        Api.call<List<GradeDetails>>("GET", "/exams", mapOf("subject" to subject, "category_id" to categoryId))
}
