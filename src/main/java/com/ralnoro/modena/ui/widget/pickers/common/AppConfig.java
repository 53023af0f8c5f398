package com.ralnoro.modena.ui.widget.pickers.common;

/**
 * Compile-time constants, so changing DEBUG_ENABLE needs a rebuild.
 */
public class AppConfig {

    public static final String DEBUG_TAG = "AndroidPicker";

    /**
     * to set whether to print system debug logs
     */
    public static final boolean DEBUG_ENABLE = false;
}
