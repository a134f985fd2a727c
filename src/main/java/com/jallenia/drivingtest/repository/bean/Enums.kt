/*
 * Fixed choices used across screens. StageEnum and CarTypeEnum carry the backend's numbers and
 * display titles; the other three carry no data.
 */
package com.jallenia.drivingtest.repository.bean

/** Study stages; subject is the number the backend knows the stage by. */
enum class StageEnum(val subject: Int, val title: String) {
    STAGE0(0, "报名"),
    STAGE1(1, "科目一"),
    STAGE2(2, "科目二"),
    STAGE3(3, "科目三"),
    STAGE4(4, "科目四")
}

/** Licence categories; categoryId is the number the backend knows the category by. */
enum class CarTypeEnum(val categoryId: Int, val title: String, val licensePlate: String) {
    /**
     * Declaration order is the order of the car-type rows on the selection screen, and ordinal
     * indexes those rows.
     */
    TROLLEY(1, "小车", "C1/C2/C3"),
    GOODS_TRAIN(2, "货车", "A2/B2"),
    OPPONENT_FIELD(3, "客车", "A1/A3/B1"),
    MOTORCYCLE(4, "摩托车", "D/E/F")
}

enum class ToolTypeEnum { ERROR_SBJ, ACHIEVEMENT, FAVORITE, INFO, TEST, COMPENSATE, FEEDBACK, KF, SETTING }

enum class ExamTypeEnum { LIAN_XI, SAN_LI_KAO_SHI }

enum class VipTypeEnum { JL, CL }
