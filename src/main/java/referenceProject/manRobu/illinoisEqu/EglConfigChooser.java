/*
 * Picks an EGL configuration for a GLSurfaceView by trying progressively looser attribute lists
 * until eglChooseConfig reports a match. The seven requested values are held in bits in the order
 * red, green, blue, alpha, depth, stencil and samples. Every attempt requires OpenGL ES 2
 * renderability. The first config found is returned; when even the bare ES 2 request finds
 * nothing, an error is logged and null is returned.
 */
package referenceProject.manRobu.illinoisEqu;

import android.opengl.GLSurfaceView;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Chooses an EGL config for the requested buffer sizes, relaxing the request step by step.
 */

public class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    /**
     * The ES 2 renderable-type bit is defined locally and is set as EGL_RENDERABLE_TYPE in each
     * attempt.
     */
    private final int EGL_OPENGL_ES2_BIT = 0x0004;
    private final int EGL_OPENGL_ES3_BIT = 0x00000040;
    /**
     * Must hold at least seven entries, since chooseConfig reads indexes 0 to 6; the array
     * constructor stores the caller's array itself.
     */
    private int[] bits;

    /**
     * Requested red, green, blue, alpha, depth and stencil sizes and sample count.
     */
    public EglConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil, int samples) {
        bits = new int[]{red, green, blue, alpha, depth, stencil, samples};
    }

    public EglConfigChooser(int[] bits) {
        this.bits = bits;
    }

    /**
     * Asks for a single config and yields null when the call fails or matches nothing.
     */
    private EGLConfig tryChooseConfig(EGL10 egl, EGLDisplay display, int[] configSpec) {
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfig = new int[1];
        if (!egl.eglChooseConfig(display, configSpec, configs, 1, numConfig)
                || numConfig[0] <= 0) {
            return null;
        }
        return configs[0];
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        EGLConfig config = null;
        // Each spec is attribute/value pairs terminated by EGL_NONE; sample buffers become 1 only
        // when bits[6] > 0, so samples 4 gives 1 buffer with 4 samples.
        int[] configSpec;

        // Requested sizes
        configSpec = new int[]{
                EGL10.EGL_RED_SIZE, bits[0],
                EGL10.EGL_GREEN_SIZE, bits[1],
                EGL10.EGL_BLUE_SIZE, bits[2],
                EGL10.EGL_ALPHA_SIZE, bits[3],
                EGL10.EGL_DEPTH_SIZE, bits[4],
                EGL10.EGL_STENCIL_SIZE, bits[5],
                EGL10.EGL_SAMPLE_BUFFERS, bits[6] > 0 ? 1 : 0,
                EGL10.EGL_SAMPLES, bits[6],
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };
        if ((config = tryChooseConfig(egl, display, configSpec)) != null)
            return config;

        // Depth buffer limited to 16 bits
        configSpec = new int[]{
                EGL10.EGL_RED_SIZE, bits[0],
                EGL10.EGL_GREEN_SIZE, bits[1],
                EGL10.EGL_BLUE_SIZE, bits[2],
                EGL10.EGL_ALPHA_SIZE, bits[3],
                EGL10.EGL_DEPTH_SIZE, bits[4] >= 24 ? 16 : bits[4],
                EGL10.EGL_STENCIL_SIZE, bits[5],
                EGL10.EGL_SAMPLE_BUFFERS, bits[6] > 0 ? 1 : 0,
                EGL10.EGL_SAMPLES, bits[6],
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };
        // A depth of 24 or more is requested as 16, while depth 16 or less is unchanged, so this
        // attempt then equals the first.
        if ((config = tryChooseConfig(egl, display, configSpec)) != null)
            return config;

        // Depth buffer limited to 16 bits, without multisampling
        configSpec = new int[]{
                EGL10.EGL_RED_SIZE, bits[0],
                EGL10.EGL_GREEN_SIZE, bits[1],
                EGL10.EGL_BLUE_SIZE, bits[2],
                EGL10.EGL_ALPHA_SIZE, bits[3],
                EGL10.EGL_DEPTH_SIZE, bits[4] >= 24 ? 16 : bits[4],
                EGL10.EGL_STENCIL_SIZE, bits[5],
                EGL10.EGL_SAMPLE_BUFFERS, 0,
                EGL10.EGL_SAMPLES, 0,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };
        // Sample buffers and samples are forced to 0, while the colour and stencil sizes and the
        // capped depth stay as before.
        if ((config = tryChooseConfig(egl, display, configSpec)) != null)
            return config;

        // Only the renderable type, without any other restriction
        configSpec = new int[]{
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };
        // With only the renderable type given, EGL defaults apply to every other attribute, so any
        // ES 2 capable config can match.
        if ((config = tryChooseConfig(egl, display, configSpec)) != null)
            return config;

        // Reached only when all four attempts failed, so callers must handle a null result.
        Logger.logError(StringDecoder.decode((byte) -95, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) -95, new byte[]{}, new byte[]{}));
        return null;
    }
}
