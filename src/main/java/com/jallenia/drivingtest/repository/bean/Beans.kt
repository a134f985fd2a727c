/*
 * Plain data holders for backend replies and list rows. @Keep stops shrinking from renaming or
 * removing them, so the snake_case field names stay as written in a minified build. Most fields
 * are nullable, and readers fall back with orEmpty or defaults. The var fields of AnswerBean are
 * changed in place by screens that style options.
 */
package com.jallenia.drivingtest.repository.bean

import androidx.annotation.Keep

/** One answer option of a question; correct is null until the option is judged. */
@Keep
data class AnswerBean(val answer: String?, var selected: Boolean = false, var correct: Boolean? = null)

/** One practice record: start time, set minutes and time used. */
@Keep
data class BrushAnswerBean(val start_time: String?, val set_time: String, val use_time: String)

@Keep
class CenterInfoBean

/** A topic group with its topics. */
@Keep
data class ClassifyPracticeBean(val title: String?, val children: List<ClassifyPracticeItemBean>?)

/**
 * One topic of a group; every field is nullable, so readers must allow for missing values.
 */
@Keep
data class ClassifyPracticeItemBean(val id: Int?, val title: String?, val question_num: Int?)

/** The topics of a subject: the "all questions" and "all chapters" entries and the topic groups. */
@Keep
data class ClassifyTopicsBean(val all: ClassifyPracticeItemBean?, val chapters: ClassifyPracticeItemBean?, val list: List<ClassifyPracticeBean>?)

@Keep
data class DrivingLicenseBean(val title: String?)

/** One mock-exam grade; using_time in seconds. */
@Keep
data class GradeDetails(val score: Int, val using_time: Int?, val create_time: String?)

/** A row of a subject page: type picks the provider, data is what it shows. */
@Keep
data class HomeSubjectAdapterTypeModel(val type: Int, val data: Any?)

/**
 * One line of the intro list in VipComboModel.
 */
@Keep
data class IntroBean(val text: String?)

/** A membership held for a subject until expire_time. */
@Keep
data class MemberInfoBean(val subject: Int?, val expire_time: String?)

/** A must-do set of a subject (1 精选题, 2 考前秘卷) with its questions. */
@Keep
data class MustDoBean(val set: Int, val question_ids: List<Int>?)

/**
 * One entry of a tool list; its ToolTypeEnum type is what tells entries apart.
 */
@Keep
data class MineToolBean(val type: ToolTypeEnum, val icon: Int, val title: String, val desc: String)

/** A question: type 1 judge, 2 single, 3 multiple choice; answer the right letters ("A", "ABD"). */
@Keep
data class QuestionBean(
    val id: Int, val type: Int, val title: String?, val options: List<String>?, val answer: String?,
    val explain: String? = null, val is_new: Int = 0
)

/** An order for a membership combo; the membership opens once the provider paid it. */
@Keep
data class OrderBean(val order_id: Int, val amount: String?)

/** A practice record as the backend keeps it: start time, set minutes, time used. */
@Keep
data class RecordBean(val start_time: String?, val set_time: String?, val use_time: String?)

/** A page of practice records, newest first. */
@Keep
data class RecordPageBean(val list: List<RecordBean>?)

/** A question number in the answer grid; status 1 right, 2 wrong, else not answered. */
@Keep
data class SbjMenuBean(val number: Int, val status: Int, val isXinGui: Int)

/**
 * The row shown for each video in VideoListActivity, where an empty title is replaced by a
 * numbered label.
 */
@Keep
data class SbjOneVideoBean(val title: String?, val url: String?)

@Keep
data class SkillVideoBean(val id: Int?, val url: String?, val surface: String?, val intro: String?)

/**
 * done_num is the only field with a default, 0 when the constructor leaves it out.
 */
@Keep
data class StatisticsResult(val answer_num: Int, val answer_true_rate: Int, val exam_num: Int, val exam_pass_rate: Int, val done_num: Int = 0)

/** The head of a subject page: local question count, progress and exam pass rate. */
@Keep
data class TopProviderBean(val locationSbjCount: Int, val progress: Int, val total: Int, val examPassRate: Double)

/**
 * sign_count is a field of its own and is not computed from the size of sign.
 */
@Keep
data class TrafficSignBean(val name: String?, val sign_count: Int, val sign: List<TrafficSignResult>?)

/**
 * One sign within a TrafficSignBean group.
 */
@Keep
data class TrafficSignResult(val title: String?, val banner: String?)

/** The logged-in user as the backend returns it. */
@Keep
data class UserInfoBean(
    val id: Int?, val nickname: String?, val avatar: String?, val mobile: String?, val token: String?,
    val register_time: String?, val is_forever: Int?, val member_info: List<MemberInfoBean>?
)

/**
 * Serializable so a list of these can travel in an Intent extra, as VideoListActivity receives
 * them.
 */
@Keep
data class VideoBean(
    val id: String, val title: String, val url: String, val playUrl: String,
    val cover: String, val duration: String, val intro: String
) : java.io.Serializable

/** A membership combo; is_forever "1" is for life, refund_rights "1" refunds a failed exam. */
@Keep
data class VipComboModel(
    val id: Int?, val title: String?, val price: String?, val fake_price: String?, val is_forever: String?,
    val months_number: String?, val refund_rights: String?, val intro: List<IntroBean>?
)

@Keep
data class VipStudyPlanBean(
    val isChoiceTotal: Int?, val isChoiceAnswer: Int?, val examTotal: Int?, val examPassNum: Int?,
    val isSecretPaper: Int?, val isSecretAnswer: Int?
)

@Keep
data class VipTypeBean(val typeEnum: VipTypeEnum)
