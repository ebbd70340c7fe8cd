/*
 * Integer codes stored in EventEntity.code; a subscriber tells events apart by comparing code with
 * these constants, so each value must stay distinct.
 */
package com.lansadex.lib_data.old.constants

/** Codes of the EventEntity events posted on EventBus. */
object EventBusConstants {
    /** data: the name of the painting category now shown. */
    const val KEY_CURRENT_PAINTING_CATEGORY = 1001
    const val KEY_SHOW_ALL_HOME_CATEGORY_TITLES = 1002
    const val KEY_HIDE_ALL_HOME_CATEGORY_TITLES = 1003
    const val KEY_SHOW_RECOMMEND_PAINTINGS = 1004
    const val KEY_SHOW_CARTOON_PAINTINGS = 1005
    const val KEY_SHOW_GUFENG_PAINTINGS = 1006
    const val KEY_SHOW_MODERN_PAINTINGS = 1007
    const val KEY_SHOW_NATURE_PAINTINGS = 1008
}
