@file:JvmName("PairResultKt")

package com.teltator.ui.protocol.bean

import com.teltator.pair.JsonUtils

/**
 * Serialises every field of the result, nulls included or not depending on how JsonUtils is
 * configured.
 */
fun PairResult.toJsonString(): String {
    return JsonUtils.toJson(this)
}
