package unnamed

/** The backend's calls for practice: questions, answers, exams and records. */
class DrivingRepository {
}
