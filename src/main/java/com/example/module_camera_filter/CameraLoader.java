/*
 * Defines what a camera source must offer: switching camera, turning the flash on or off, and
 * telling whether the front camera is in use. It also holds the one frame listener that subclasses
 * call. setOnPreviewFrameListener replaces any earlier listener, so only the last one set receives
 * frames.
 */
package com.example.module_camera_filter;

/**
 * Base of a camera source that hands each preview frame to a listener. Java, so Kotlin callers can
 * read isFrontCamera() as the property isFrontCamera, as CameraActivity does.
 */
public abstract class CameraLoader {

  /** Set by setOnPreviewFrameListener; the loader calls it with each frame. */
  protected OnPreviewFrameListener mOnPreviewFrameListener;

  public abstract void switchCamera();

  public abstract void flashEnable(boolean enable);

  public abstract boolean isFrontCamera();

  public void setOnPreviewFrameListener(OnPreviewFrameListener onPreviewFrameListener) {
    mOnPreviewFrameListener = onPreviewFrameListener;
  }

  public interface OnPreviewFrameListener {
    /** data holds the frame's RGBA_8888 pixels, row after row. */
    void onPreviewFrame(byte[] data, int width, int height);
  }
}
