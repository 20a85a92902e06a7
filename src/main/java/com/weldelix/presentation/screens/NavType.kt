/*
 * Enumerates five navigation targets as plain constants carrying no data.
 */
package com.weldelix.presentation.screens

enum class NavType {
    HOME,
    VERTICAL_TURNING,
    CNC_LATHES,
    CENTRE_LATHES,
    CONTACTS
}
