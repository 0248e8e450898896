/*
 * Host stand-in for Android's EGLContextImpl (test scope, shadows the framework class): the same
 * class without its native GLImpl, which Robolectric cannot load.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	long mEGLContext;

	public EGLContextImpl(long ctx) {
		mEGLContext = ctx;
	}

	@Override
	public GL getGL() {
		// Returns null here, where the framework's context returns its GL implementation.
		return null;
	}
}
