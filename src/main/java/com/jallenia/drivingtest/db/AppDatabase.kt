/*
 * Keeps exam results in a SQLite file through SQLiteOpenHelper. The achievement table holds one
 * row per handed-in exam, and error_question links wrong question ids to that row through
 * achievement_id. Callers reach the single instance through get(). They write with
 * saveAchievement, then read back with latestAchievement and errorQuestions, using the returned
 * id.
 */
package com.jallenia.drivingtest.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.jallenia.base.config.AppInfo
import com.jallenia.drivingtest.db.table.AchievementEntity
import com.jallenia.drivingtest.db.table.ErrorQuestionEntity

/** The app's own database: three-force exam results and the questions each got wrong. */
class AppDatabase private constructor(context: Context) : SQLiteOpenHelper(context, "driving_test.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE achievement (id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER NOT NULL, total INTEGER NOT NULL, correct_count INTEGER NOT NULL, error_count INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE error_question (id INTEGER PRIMARY KEY AUTOINCREMENT, qid INTEGER NOT NULL, achievement_id INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Saves an exam's result with the ids of the questions it got wrong; returns the result with its id. */
    fun saveAchievement(achievement: AchievementEntity, errorIds: List<Int>): AchievementEntity {
        val db = writableDatabase
        // The result row and its wrong-question rows commit together. If any insertOrThrow fails,
        // setTransactionSuccessful is skipped, endTransaction rolls back every row, and the
        // exception reaches the caller.
        db.beginTransaction()
        try {
            val id = db.insertOrThrow("achievement", null, ContentValues().apply {
                put("time", achievement.time)
                put("total", achievement.total)
                put("correct_count", achievement.correctCount)
                put("error_count", achievement.errorCount)
            })
            errorIds.forEach { qid ->
                db.insertOrThrow("error_question", null, ContentValues().apply {
                    put("qid", qid)
                    put("achievement_id", id)
                })
            }
            db.setTransactionSuccessful()
            // The caller's id is never written. The copy carries the row id SQLite assigned, which
            // is also what error_question rows point to.
            return achievement.copy(id = id)
        } finally {
            db.endTransaction()
        }
    }

    /** The latest exam's result, or null before the first. */
    fun latestAchievement(): AchievementEntity? =
        readableDatabase.rawQuery("SELECT id, time, total, correct_count, error_count FROM achievement ORDER BY id DESC LIMIT 1", null).use {
            // The column order in the query matches the constructor's parameter order: id as a
            // Long, then four ints.
            if (it.moveToFirst()) AchievementEntity(it.getLong(0), it.getInt(1), it.getInt(2), it.getInt(3), it.getInt(4)) else null
        }

    /** The questions that the exam got wrong, in the order they were asked. */
    fun errorQuestions(achievementId: Long): List<ErrorQuestionEntity> =
        readableDatabase.rawQuery("SELECT qid FROM error_question WHERE achievement_id = ? ORDER BY id", arrayOf(achievementId.toString())).use {
            // Reads rows until moveToNext fails, so an exam with no wrong answers gives an empty
            // list. Ordering by row id keeps the order of insertion.
            generateSequence { if (it.moveToNext()) ErrorQuestionEntity(it.getInt(0)) else null }.toList()
        }

    companion object {
        /**
         * Remembers the context the helper was built with. When AppInfo.context returns a
         * different object, a new helper replaces the cached one.
         */
        private var open: Pair<Context, AppDatabase>? = null

        /** The database of the running application, opened once. */
        @Synchronized
        fun get(): AppDatabase = AppInfo.context.let { context ->
            open?.takeIf { it.first === context }?.second ?: AppDatabase(context).also { open = context to it }
        }
    }
}
