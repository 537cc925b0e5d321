package com.veltera.gui.client.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The host of a JAVA-BEAN control: an object of the class the control's CLSID names, made with
 * the INIT-PARAMS given (the public constructor that takes them, else the one without
 * arguments), loaded from path (folders and jars separated by the path separator) or from the
 * class path. A bean that is a component fills the host.
 */
public class JavaBean extends JPanel {

	private static final long serialVersionUID = 1L;
	private final boolean isBeanEditable;
	private final boolean isBeanVisible;
	private final boolean isBeanEnabled;
	private final boolean isBeanOpaque;
	private final boolean isBeanFocusable;
	private Object bean;

	public JavaBean(String bname, String path, Object[] props, boolean isBeanEditable, boolean isBeanVisible,
			boolean isBeanEnabled, boolean isBeanOpaque, boolean isFocusable) throws IOException {
		super(new BorderLayout());
		this.isBeanEditable = isBeanEditable;
		this.isBeanVisible = isBeanVisible;
		this.isBeanEnabled = isBeanEnabled;
		this.isBeanOpaque = isBeanOpaque;
		this.isBeanFocusable = isFocusable;
		setOpaque(isBeanOpaque);
		// A blank name leaves the host empty with no bean.
		if (bname != null && bname.trim().length() > 0) {
			load(bname, path, props);
		}
	}

	/** The hosted object (null before a class was named). */
	public Object getBean() {
		return bean;
	}

	/**
	 * Makes the object of class bname and hosts it in place of the one before.
	 *
	 * @throws IOException when the class cannot be found or made
	 */
	public void load(String bname, String path, Object[] props) throws IOException {
		Object o;
		try {
			// The class is initialised as it loads. A non-blank path gives a new class loader on
			// every call, so loading the same name twice from a path yields two distinct classes.
			Class<?> c = Class.forName(bname.trim(), true, loader(path));
			o = instantiate(c, props != null ? props : new Object[0]);
		} catch (ReflectiveOperationException | LinkageError e) {
			throw new IOException("cannot host java bean " + bname + ": " + e, e);
		}
		// The old component is removed only after the new object was made, so a failed load keeps
		// the previous bean hosted.
		if (bean instanceof Component) {
			remove((Component) bean);
		}
		bean = o;
		if (o instanceof Component) {
			Component comp = (Component) o;
			comp.setVisible(isBeanVisible);
			comp.setEnabled(isBeanEnabled);
			comp.setFocusable(isBeanFocusable);
			if (comp instanceof JComponent) {
				((JComponent) comp).setOpaque(isBeanOpaque);
			}
			try {
				Method m = o.getClass().getMethod("setEditable", boolean.class);
				m.invoke(o, isBeanEditable);
			} catch (NoSuchMethodException e) {
				// a bean without an editable state
			} catch (ReflectiveOperationException e) {
				throw new IOException(e);
			}
			add(comp, BorderLayout.CENTER);
		}
		revalidate();
		repaint();
	}

	private ClassLoader loader(String path) throws IOException {
		ClassLoader parent = JavaBean.class.getClassLoader();
		// A blank path loads from this class's own loader.
		if (path == null || path.trim().length() == 0) {
			return parent;
		}
		List<URL> urls = new ArrayList<URL>();
		for (String p : path.split(File.pathSeparator)) {
			if (p.trim().length() > 0) {
				urls.add(new File(p.trim()).toURI().toURL());
			}
		}
		return new URLClassLoader(urls.toArray(new URL[urls.size()]), parent);
	}

	private static Object instantiate(Class<?> c, Object[] args) throws ReflectiveOperationException {
		// Constructors are tried in the order getConstructors returns them. The first one with
		// matching arity whose arguments all convert wins.
		for (Constructor<?> k : c.getConstructors()) {
			Class<?>[] types = k.getParameterTypes();
			if (types.length != args.length) {
				continue;
			}
			Object[] conv = new Object[args.length];
			boolean fits = true;
			for (int i = 0; i < args.length && fits; i++) {
				conv[i] = convert(args[i], types[i]);
				// Only a primitive parameter rejects a null. A value that does not convert to an
				// object type is passed as null.
				fits = conv[i] != null || !types[i].isPrimitive();
			}
			if (fits) {
				return k.newInstance(conv);
			}
		}
		// Throws NoSuchMethodException, reported as an IOException, when no constructor fit and
		// there is no public no-argument one.
		return c.getConstructor().newInstance();
	}

	/** An INIT-PARAMS value (given as text) as a value of type t, null when it does not fit. */
	private static Object convert(Object v, Class<?> t) {
		if (v == null || t.isInstance(v)) {
			return v;
		}
		String s = v.toString().trim();
		try {
			if (t == int.class || t == Integer.class) {
				return Integer.valueOf(s);
			}
			if (t == long.class || t == Long.class) {
				return Long.valueOf(s);
			}
			if (t == double.class || t == Double.class) {
				return Double.valueOf(s);
			}
			if (t == float.class || t == Float.class) {
				return Float.valueOf(s);
			}
			if (t == boolean.class || t == Boolean.class) {
				// Never null: any text other than 1 or true, in any case, gives false.
				return Boolean.valueOf(s.equals("1") || s.equalsIgnoreCase("true"));
			}
		} catch (NumberFormatException e) {
			return null;
		}
		return t == String.class || t == Object.class ? s : null;
	}
}
