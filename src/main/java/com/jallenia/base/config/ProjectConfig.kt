/*
 * Holds one shared Config. Its baseUrl is read once when the Config is constructed and can be
 * reassigned at run time. showWechat always returns true.
 */
package com.jallenia.base.config

/** Settings of this build: where the backend is and which login ways are shown. */
object ProjectConfig {

    val config = Config()

    class Config {
        /** The backend's address; the system property drivingtest.baseUrl points it elsewhere. */
        var baseUrl: String = System.getProperty("drivingtest.baseUrl") ?: "http://localhost:8080/"

        fun showWechat(): Boolean = true
    }
}
