/*
 * Starts activity T from a context: the reified type supplies its class, and block configures the
 * Intent first.
 */
package com.teltator.ui.ext

import android.content.Context
import android.content.Intent

inline fun <reified T> startActivity(context: Context, block: Intent.() -> Unit = {}) {
    val intent = Intent(context, T::class.java)
    intent.block()
    context.startActivity(intent)
}
