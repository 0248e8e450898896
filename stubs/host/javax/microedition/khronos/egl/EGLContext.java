/*
 * Host stand-in for Android's EGLContext (test scope, shadows the framework class): Robolectric has
 * no EGL, so getEGL() returns a proxy whose calls all answer defaults (null, false, 0).
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
	/**
	 * Calls that report success on a device, such as eglInitialize, answer false here.
	 */
	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
		new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
			Class<?> type = method.getReturnType();
			if (type == boolean.class) return false;
			if (type == int.class) return 0;
			return null;
		});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract GL getGL();
}
