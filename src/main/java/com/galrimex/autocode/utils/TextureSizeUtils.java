/*
 * Opens the default EGL display, reads each config's maximum pbuffer width, keeps the largest and
 * terminates the display, with 2048 as a floor.
 */
package com.galrimex.autocode.utils;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Reads the largest texture side the device's GL can take, from the EGL configs' pbuffer sizes.
 */
public class TextureSizeUtils {
    private static final int DEFAULT_MAX_TEXTURE_SIZE = 2048;

    public static int getMaxTextureSize() {
        EGL10 egl;
        try {
            egl = (EGL10) EGLContext.getEGL();
        } catch (LinkageError e) {
            // a host without GL (Robolectric has no EGL) takes the common default
            return DEFAULT_MAX_TEXTURE_SIZE;
        }
        if (egl == null) {
            return DEFAULT_MAX_TEXTURE_SIZE;
        }
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        egl.eglInitialize(display, version);
        int[] totalConfigurations = new int[1];
        // The first call passes no array and only learns the config count; the second fills an
        // array of that size.
        egl.eglGetConfigs(display, null, 0, totalConfigurations);
        EGLConfig[] configurationsList = new EGLConfig[totalConfigurations[0]];
        egl.eglGetConfigs(display, configurationsList, totalConfigurations[0], totalConfigurations);
        int[] textureSize = new int[1];
        int maximumTextureSize = 0;
        for (int i = 0; i < totalConfigurations[0]; i++) {
            // textureSize is reused, and each read overwrites its only slot before the comparison.
            egl.eglGetConfigAttrib(display, configurationsList[i], EGL10.EGL_MAX_PBUFFER_WIDTH, textureSize);
            if (maximumTextureSize < textureSize[0]) {
                maximumTextureSize = textureSize[0];
            }
        }
        egl.eglTerminate(display);
        // The result is never below 2048: configs topping out at 4096 give 4096, and no configs or
        // all-zero widths give 2048.
        return Math.max(maximumTextureSize, DEFAULT_MAX_TEXTURE_SIZE);
    }
}
