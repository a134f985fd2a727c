package unnamed

import com.jallenia.base.extension.toDate
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.MemberInfoBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.UserInfoBean

/** What the app keeps between runs: the user and membership, car type, city, question-bank date. */
object AppState {

    /** Saves the user the backend returned; one with no token (or none) is logged out. */
    fun saveLoginInfo(user: UserInfoBean?) {
        MMKVUtil.save("token", user?.token)
        MMKVUtil.save("user_id", user?.id)
        MMKVUtil.save("mobile", user?.mobile)
        MMKVUtil.save("nickname", user?.nickname)
        MMKVUtil.save("avatar", user?.avatar)
        MMKVUtil.save("register_time", user?.register_time)
        MMKVUtil.save("is_forever", user?.is_forever == 1)
        MMKVUtil.save("member_info", user?.member_info?.joinToString(";") { "${it.subject}|${it.expire_time ?: ""}" })
    }

    fun isLoggedIn(): Boolean = token().isNotEmpty()

    fun token(): String = MMKVUtil.get("token", "")

    fun userId(): Int = MMKVUtil.get("user_id", 0)

    fun mobile(): String = MMKVUtil.get("mobile", "")

    fun nickname(): String = MMKVUtil.get("nickname", "")

    fun saveNickname(nickname: String) = MMKVUtil.save("nickname", nickname)

    fun avatarUrl(): String = MMKVUtil.get("avatar", "")

    fun registerDate(): String = MMKVUtil.get("register_time", "")

    fun memberInfos(): List<MemberInfoBean>? = MMKVUtil.get<String?>("member_info", null)
        ?.split(";")?.filter { it.isNotEmpty() }
        ?.map { MemberInfoBean(it.substringBefore("|").toIntOrNull(), it.substringAfter("|").ifEmpty { null }) }

    fun isPermanentMember(): Boolean = isLoggedIn() && MMKVUtil.get("is_forever", false)

    /** Membership of the stage's subject that has not expired, or a permanent one. */
    fun hasStage(stage: StageEnum): Boolean = isPermanentMember() || (isLoggedIn() &&
        memberInfos().orEmpty().any { it.subject == stage.subject && isCurrent(it) })

    fun isMember(): Boolean = isPermanentMember() || (isLoggedIn() && memberInfos().orEmpty().any { isCurrent(it) })

    /** Members see no ads. */
    fun isAdFree(): Boolean = isMember()

    private fun isCurrent(info: MemberInfoBean) =
        info.expire_time != null && info.expire_time.toDate().time > System.currentTimeMillis()

    fun currentCarType(): CarTypeEnum =
        CarTypeEnum.values().firstOrNull { it.categoryId == MMKVUtil.get("car_type", 0) } ?: CarTypeEnum.TROLLEY

    fun saveCarType(carType: CarTypeEnum) = MMKVUtil.save("car_type", carType.categoryId)

    fun studyStage(): StageEnum =
        StageEnum.values().firstOrNull { it.subject == MMKVUtil.get("study_stage", 1) } ?: StageEnum.STAGE1

    fun saveStudyStage(stage: StageEnum) = MMKVUtil.save("study_stage", stage.subject)

    fun saveCity(city: CityEntity) {
        MMKVUtil.save("city_id", city.id)
        MMKVUtil.save("city_name", city.name)
    }

    fun currentCity(): CityEntity = CityEntity(MMKVUtil.get("city_id", 0), MMKVUtil.get("city_name", "全国"))

    fun questionBankUpdateDate(): String = MMKVUtil.get("question_bank_date", "")
}
