/*
 * Names app screens, each paired with a lowercase string identifier.
 */
package com.weldelix.domain.enum_

enum class AptScreen(
    val str: String
){
    SPLASH("splash"),
    MAIN("main")
}
