/*
 * Keeps copies of a drawing bitmap in two stacks: mUndoList ends with the current state, and
 * mRedoList ends with the most recently undone one. addBitmap pushes a copy and empties redo. undo
 * and redo move the newest copy across and return the new top of mUndoList, which stays in the
 * list and is recycled only when the list drops it. Every change to mTimes goes through setTimes,
 * which tells the listener.
 */
package com.module.paint.util;

import android.graphics.Bitmap;

import java.util.LinkedList;

/**
 * Undo/redo history of one drawing view: a copy of its bitmap after each stroke. The first copy is
 * the state the history starts from; at most MAX_SNAPSHOTS copies are kept, the oldest go first.
 */
public class UndoAndRedo {

    /**
     * Told the number of strokes the drawing holds after each stroke, undo, redo or reset.
     */
    public interface TimesChangeListener {
        void timesChange(int times);
    }

    private static final int MAX_SNAPSHOTS = 20;

    private final LinkedList<Bitmap> mUndoList = new LinkedList<>();
    private final LinkedList<Bitmap> mRedoList = new LinkedList<>();
    private int mTimes = 0;
    private TimesChangeListener mTimesChangeListener;

    public void setTimesChangeListener(TimesChangeListener listener) {
        mTimesChangeListener = listener;
    }

    /**
     * Keeps a copy of the bitmap. The first copy after creation or freeBitmaps is the starting
     * state; every later one counts as a stroke and drops what could have been redone.
     */
    public void addBitmap(Bitmap bitmap) {
        boolean isStroke = !mUndoList.isEmpty();
        mUndoList.add(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        // Trimming the oldest copy moves the base state forward: after 21 adds only the last 20
        // remain, so undo can go back at most 19 strokes.
        if (mUndoList.size() > MAX_SNAPSHOTS) mUndoList.removeFirst().recycle();
        free(mRedoList);
        if (isStroke) setTimes(mTimes + 1);
    }

    /**
     * @return the state before the last stroke, or null when there is none
     */
    public Bitmap undo() {
        if (!canUndo()) return null;
        // Undo needs at least two entries, because the last one is the current state and the one
        // before it is what undo returns.
        mRedoList.add(mUndoList.removeLast());
        setTimes(mTimes - 1);
        return mUndoList.getLast();
    }

    /**
     * @return the state the last undo left, or null when there is none
     */
    public Bitmap redo() {
        if (!canRedo()) return null;
        mUndoList.add(mRedoList.removeLast());
        setTimes(mTimes + 1);
        return mUndoList.getLast();
    }

    public boolean canUndo() {
        return mUndoList.size() > 1;
    }

    public boolean canRedo() {
        return !mRedoList.isEmpty();
    }

    /**
     * Recycles every copy; the next addBitmap starts a new history and the count restarts at 0.
     */
    public void freeBitmaps() {
        free(mUndoList);
        free(mRedoList);
        setTimes(0);
    }

    private void free(LinkedList<Bitmap> list) {
        for (Bitmap bitmap : list) bitmap.recycle();
        list.clear();
    }

    private void setTimes(int times) {
        mTimes = times;
        if (mTimesChangeListener != null) mTimesChangeListener.timesChange(times);
    }
}
