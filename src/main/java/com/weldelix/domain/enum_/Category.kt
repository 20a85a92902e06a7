/*
 * Machine categories, each holding a readable label string, plus ALL.
 */
package com.weldelix.domain.enum_

enum class Category(
    val str: String
) {
    MILLING("Milling machines"),
    TURNING("Lathes"),
    EQUIPMENT("Equipment"),
    ALL("All")
}
