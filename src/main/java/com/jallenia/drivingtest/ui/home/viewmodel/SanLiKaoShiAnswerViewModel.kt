/*
 * Backs an exam answer screen. Questions come from the network by id, while the handed-in result
 * is written to the local database off the main thread and published once it is stored.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.db.AppDatabase
import com.jallenia.drivingtest.db.table.AchievementEntity
import com.jallenia.drivingtest.repository.bean.QuestionBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DrivingRepository
import unnamed.checkError
import unnamed.handleSuccess

class SanLiKaoShiAnswerViewModel : BaseViewModel<DrivingRepository>() {

    private val questions = MutableLiveData<List<QuestionBean>>()
    private val achievement = MutableLiveData<AchievementEntity>()

    fun getQuestions(): LiveData<List<QuestionBean>> = questions

    /** The handed-in result, once it is saved. */
    fun getAchievement(): LiveData<AchievementEntity> = achievement

    fun loadQuestions(ids: List<Int>) {
        viewModelScope.launch {
            repository.getQuestionsByIds(ids).handleSuccess { questions.value = it }.checkError()
        }
    }

    /** Saves the result and the ids of the questions answered wrong in the app's database. */
    fun saveAchievement(result: AchievementEntity, errorIds: List<Int>) {
        viewModelScope.launch {
            // The database write runs on the IO dispatcher and the value is set back on the main
            // thread. Observers therefore fire only after saveAchievement returns, and they
            // receive what it returns.
            achievement.value = withContext(Dispatchers.IO) { AppDatabase.get().saveAchievement(result, errorIds) }
        }
    }
}
