/*
 * Chooses the editor mode passed to ImageEditActivity.start; it has one value.
 */
package com.lansadex.module_kaman.ui.edit

/** What ImageEditActivity edits: LvJing is the filter editor. */
enum class PTuMode {
    LvJing
}
