package com.veltera.gui.server;

import com.veltera.gui.GuiFactory;
import com.veltera.gui.client.AbstractGuiFactoryImpl;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.INumericVar;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

/**
 * A JAVA-BEAN control: the client hosts an object of the class its CLSID names (a Swing component
 * such as javax.swing.JProgressBar, or a bean of misc.javabeans) and the program sets its bean
 * properties and calls its methods by name. The client object of the control gives the hosted
 * bean through getBean() (or is the bean itself); calls run on the event thread.
 */
public class CobolGUIJavaBean extends BaseGUIControl {

	CobolGUIJavaBean(String name, BaseGUIControl parent, CobolGUIEnvironment env) {
		super(name, parent, env, T_JAVA_BEAN);
	}

	/** The object the client hosts for this control, or null before its DISPLAY. */
	public Object getBean() {
		GuiFactory gf = env.getFactory();
		// A peer server id of 0 means the client has not created the control yet; a factory other
		// than AbstractGuiFactoryImpl has no id lookup, so there is no bean either way.
		if (controlPeerServerId == 0 || !(gf instanceof AbstractGuiFactoryImpl)) {
			return null;
		}
		Object o = ((AbstractGuiFactoryImpl) gf).getId(controlPeerServerId);
		if (o != null) {
			try {
				// A client object with a public getBean() hands out the hosted bean; one without
				// it is taken to be the bean itself.
				Method m = o.getClass().getMethod("getBean");
				return m.invoke(o);
			} catch (NoSuchMethodException e) {
				return o;
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return null;
	}

	/** Sets bean property name (case ignored, e.g. "borderpainted") to value. */
	public void setProperty(String name, Object value) {
		Object bean = getBean();
		if (bean == null) {
			return;
		}
		try {
			BeanInfo bi = Introspector.getBeanInfo(bean.getClass());
			for (PropertyDescriptor pd : bi.getPropertyDescriptors()) {
				Method w = pd.getWriteMethod();
				// Read-only properties are skipped, and the first writable property whose name
				// matches ignoring case wins.
				if (w != null && pd.getName().equalsIgnoreCase(name)) {
					invoke(bean, w, new Object[] { convert(value, w.getParameterTypes()[0]) });
					return;
				}
			}
		} catch (IntrospectionException e) {
			throw new IllegalStateException(e);
		}
		throw new IllegalArgumentException("no property " + name + " in " + bean.getClass().getName());
	}

	/** Calls the bean's public method name with args (program items are turned into the parameter types). */
	public Object callMethod(String name, Object... args) {
		Object bean = getBean();
		if (bean == null) {
			return null;
		}
		int n = args != null ? args.length : 0;
		for (Method m : bean.getClass().getMethods()) {
			// Overloads are tried in getMethods() order; the first whose converted arguments all
			// fit is called.
			if (m.getName().equals(name) && m.getParameterCount() == n) {
				Class<?>[] types = m.getParameterTypes();
				Object[] conv = new Object[n];
				boolean fits = true;
				for (int i = 0; i < n && fits; i++) {
					conv[i] = convert(args[i], types[i]);
					// A null argument fits only a reference parameter; a primitive parameter is
					// checked against its wrapper, so an Integer fits int.
					fits = conv[i] == null ? !types[i].isPrimitive() : box(types[i]).isInstance(conv[i]);
				}
				if (fits) {
					return invoke(bean, m, conv);
				}
			}
		}
		throw new IllegalArgumentException("no method " + name + " in " + bean.getClass().getName());
	}

	private static Object invoke(Object bean, Method m, Object[] args) {
		AtomicReference<Object> result = new AtomicReference<>();
		Runnable r = () -> {
			try {
				result.set(m.invoke(bean, args));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			} catch (InvocationTargetException e) {
				throw new IllegalStateException(e.getCause());
			}
		};
		// On the event thread the call runs directly, since invokeAndWait cannot be called from
		// that thread.
		if (SwingUtilities.isEventDispatchThread()) {
			r.run();
		} else {
			try {
				SwingUtilities.invokeAndWait(r);
			} catch (InterruptedException e) {
				// After an interrupt the flag is restored and whatever result was set, possibly
				// null, is returned.
				Thread.currentThread().interrupt();
			} catch (InvocationTargetException e) {
				// Rethrows the runnable's own exception, so callers see the same exception as when
				// called on the event thread.
				throw (RuntimeException) e.getCause();
			}
		}
		return result.get();
	}

	/** A program item (or a Java value) as a value of type t. */
	static Object convert(Object v, Class<?> t) {
		if (!(v instanceof ICobolVar)) {
			return v;
		}
		ICobolVar cv = (ICobolVar) v;
		Class<?> b = box(t);
		if (b == String.class || b == Object.class) {
			return cv instanceof INumericVar ? ((INumericVar) cv).num().toString() : cv.toString().trim();
		}
		if (b == Integer.class) {
			return cv.toint();
		}
		if (b == Long.class) {
			return cv.tolong();
		}
		if (b == Short.class) {
			// Narrowing keeps the low bits: 300 becomes 44 as a byte.
			return (short) cv.toint();
		}
		if (b == Byte.class) {
			return (byte) cv.toint();
		}
		if (b == Boolean.class) {
			if (cv instanceof INumericVar) {
				return cv.toint() != 0;
			}
			String s = cv.toString().trim();
			// Any other text is false, e.g. "Y" or "yes".
			return s.equalsIgnoreCase("true") || s.equals("1");
		}
		if (b == Double.class) {
			return cv instanceof INumericVar ? ((INumericVar) cv).num().doubleValue() : Double.parseDouble(cv.toString().trim());
		}
		if (b == Float.class) {
			return cv instanceof INumericVar ? ((INumericVar) cv).num().floatValue() : Float.parseFloat(cv.toString().trim());
		}
		if (b == Character.class) {
			String s = cv.toString();
			// Empty text gives a space.
			return s.length() > 0 ? s.charAt(0) : ' ';
		}
		return v;
	}

	private static Class<?> box(Class<?> t) {
		if (!t.isPrimitive()) {
			return t;
		}
		return t == int.class ? Integer.class : t == long.class ? Long.class : t == boolean.class ? Boolean.class
				: t == double.class ? Double.class : t == float.class ? Float.class : t == short.class ? Short.class
				: t == byte.class ? Byte.class : t == char.class ? Character.class : Void.class;
	}
}
