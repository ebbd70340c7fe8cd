// Stand-in for StickyDecoration's com.gavin.com.library.listener.GroupListener (the library is
// not served here).
package com.gavin.com.library.listener;

public interface GroupListener {
    /** The name of the group the item at position belongs to; neighbours with equal names form a group. */
    String getGroupName(int position);
}
