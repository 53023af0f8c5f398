/*
 * Callback that receives a file path once a task finishes.
 */
package com.ralnoro.modena.interfaces;

public interface OnTaskCompleted {
    void onTaskCompleted(String filepath);
}
