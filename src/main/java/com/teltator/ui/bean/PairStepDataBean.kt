/*
 * Links a pairing step number with an optional error and a status string.
 */
package com.teltator.ui.bean

class PairStepDataBean(
    val step: Int,
    val errorBean: PairErrorBean?,
    val statueStr: String? = ""
)
