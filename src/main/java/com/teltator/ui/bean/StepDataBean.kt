/*
 * Links a step number with a retry index and an optional error. The data class compares all three
 * fields for equality.
 */
package com.teltator.ui.bean

data class StepDataBean(
    val step: Int,
    val retryIndex: Int,
    val errorBean: PairErrorBean?
)
