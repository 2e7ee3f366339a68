/*
 * Tracks registered activities so all of them can be finished at once.
 */
package com.teltator.ui.base.utils

import android.app.Activity

/**
 * 用来计数有多少个activity在运行，以及结束所有activity的方法
 */
object ActivityCollector {
    var activities: MutableList<Activity> = ArrayList()
    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAllActivity() {
        for (activity in activities) {
            activity.finish()
        }
        // Clearing after the loop keeps the list unchanged during iteration. Later removeActivity
        // calls from onDestroy then find nothing to remove.
        activities.clear()
    }
}
