@file:JvmName("PairResultKt")

package com.teltator.ui.protocol.bean

import com.teltator.pair.utils.GsonUtil

/**
 * Serialises every field of the result, nulls included or not depending on how GsonUtil is
 * configured.
 */
fun PairResult.toJsonString(): String {
    return GsonUtil.toJsonString(this)
}
