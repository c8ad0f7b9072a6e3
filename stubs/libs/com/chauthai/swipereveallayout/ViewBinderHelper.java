// Stand-in for SwipeRevealLayout (com.chauthai.swipe-reveal-layout, not served): keeps the
// open/closed state of the SwipeRevealLayouts of a list by item id, so a recycled row shows the
// state of the item it now holds, and with setOpenOnlyOne(true) closes the others when one opens.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {

    private final Set<String> mOpenedIds = new HashSet<>();

    /**
     * The layout each id is bound to now.
     */
    private final Map<String, SwipeRevealLayout> mLayoutsById = new HashMap<>();

    private boolean mOpenOnlyOne = false;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        mOpenOnlyOne = openOnlyOne;
    }

    /**
     * Binds a (possibly recycled) layout to an item id and gives it that item's state.
     */
    public void bind(final SwipeRevealLayout swipeLayout, final String id) {
        // the layout no longer shows the item it was bound to before
        String oldId = null;
        for (Map.Entry<String, SwipeRevealLayout> entry : mLayoutsById.entrySet()) {
            if (entry.getValue() == swipeLayout) {
                oldId = entry.getKey();
            }
        }
        if (oldId != null) {
            mLayoutsById.remove(oldId);
        }
        mLayoutsById.put(id, swipeLayout);
        swipeLayout.setOnStateChangeListener(null);
        if (mOpenedIds.contains(id)) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
        swipeLayout.setOnStateChangeListener(new SwipeRevealLayout.OnStateChangeListener() {
            @Override
            public void onStateChanged(SwipeRevealLayout layout, boolean opened) {
                if (opened) {
                    if (mOpenOnlyOne) {
                        closeOthers(id);
                    }
                    mOpenedIds.add(id);
                } else {
                    mOpenedIds.remove(id);
                }
            }
        });
    }

    private void closeOthers(String id) {
        for (String openedId : new HashSet<>(mOpenedIds)) {
            if (!openedId.equals(id)) {
                mOpenedIds.remove(openedId);
                SwipeRevealLayout layout = mLayoutsById.get(openedId);
                if (layout != null) {
                    layout.close(true);
                }
            }
        }
    }
}
