package com.telbevex.common.extension

import android.content.Context
import android.widget.Toast

import com.common.base.BaseApplication

import es.dmoral.toasty.Toasty

/**
 * 显示一条Toast
 */
fun Int.showToast(context: Context = BaseApplication.instance, duration: Int = Toast.LENGTH_SHORT) {
    // The Int is a string resource id; the default context, the application the program runs, allows
    // calls without an Activity.
    Toasty.normal(context, this, duration).show()
}

fun String.showToast(context: Context = BaseApplication.instance, duration: Int = Toast.LENGTH_SHORT) {
    Toasty.normal(context, this, duration).show()
}
