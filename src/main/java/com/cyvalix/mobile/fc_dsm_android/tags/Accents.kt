/*
 * Ten accent names, spelled as the strings setAccent matches.
 */
package com.cyvalix.mobile.fc_dsm_android.tags

enum class Accents {
    blue, green, red, orange, yellow, grey, cyan, violet, purple, pink
}
