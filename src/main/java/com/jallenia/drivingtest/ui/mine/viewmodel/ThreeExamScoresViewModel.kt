/*
 * Reads the latest three-force exam result and its wrong questions from the local database on the
 * IO dispatcher. The result is published through LiveData, but the questions only go into a plain
 * field. getQuestions therefore returns null until fetchQuestions has finished, and nothing
 * announces when that happens.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.db.AppDatabase
import com.jallenia.drivingtest.db.table.AchievementEntity
import com.jallenia.drivingtest.db.table.ErrorQuestionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The latest three-force exam's result and the questions it got wrong, from the app's database. */
class ThreeExamScoresViewModel : BaseViewModel<AppDatabase>({ AppDatabase.get() }) {

    private val achievement = MutableLiveData<AchievementEntity>()
    private var questions: List<ErrorQuestionEntity>? = null

    fun getAchievement(): LiveData<AchievementEntity> = achievement

    fun getQuestions(): List<ErrorQuestionEntity>? = questions

    fun fetchAchievement() {
        viewModelScope.launch {
            // With no stored result the LiveData keeps its earlier value, so observers get
            // nothing.
            withContext(Dispatchers.IO) { repository.latestAchievement() }?.let { achievement.value = it }
        }
    }

    fun fetchQuestions() {
        viewModelScope.launch {
            questions = withContext(Dispatchers.IO) { repository.latestAchievement()?.let { repository.errorQuestions(it.id) } }
        }
    }
}
