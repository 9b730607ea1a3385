/*
 * Stores the running Application in a static field at start, so code without a Context, such as
 * AppVersionUtil, can reach it. It then starts the utility and base libraries.
 */
package com.dorvonix.charge.assistant.app

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.gzh.base.ybase.YBastApp
import common.util.CommonUtils

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // getInstance and getContext throw until this line has run.
        instance = this
        Utils.init(this)
        YBastApp.init(this, "sjdczs", CommonUtils.getChannel(this), 1)
    }

    companion object {
        private lateinit var instance: MyApplication

        fun getInstance(): MyApplication = instance

        fun getContext(): Context = instance.applicationContext
    }
}
