/*
 * Lists 4G configuration ways; manual configuration is the only entry.
 */
package com.teltator.ui.enums

enum class ForthGenerationConfigWayEnum(val displayName: String) {
    MANUAL("Manual configuration")  //手动配置
}
