/*
 * Binds through reflection to the Webswing toolkit API, so Swing code can exchange named action
 * events (a name, a string and a byte array) with the browser and still runs when that API is
 * absent. The static initializer looks up every class, method and input-mode constant once, and
 * initSucceeded records whether all of them were found. getInstance hands out instances only when
 * they were. Each instance registers a dynamic proxy as a browser action listener. Incoming events
 * become WebClientEvent objects: they are queued for getActionEvent and passed to registered
 * listeners. The static communicationStatusValue, shared by all instances, gates receiving and
 * plain sending.
 */
package com.veltera.gui.client.swing;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedList;

import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

public class WebClientUtility {
	/**
	 * Boxed zero values that nullValueOf returns for primitive return types of proxied methods.
	 */
	private static final Character NULL_CHAR = (char) 0;
	private static final Byte NULL_BYTE = (byte) 0;
	/**
	 * True only when every reflective lookup in the static block completed; when false, the fields
	 * from the failing lookup onward stay null.
	 */
	private static final boolean initSucceeded;
	private static final Object webSwingApi;
	private static final Class webActionListenerCls;
	private static final Method sendActionEventMth;
	private static final Method sendActionEventWWMth;
	private static final Method createHtmlPanelMth;
	private static final Class webWindowActionListenerCls;
	private static final Method addWebWindowActionListenerMth;
	private static final Method removeWebWindowActionListenerMth;
	private static final Method getActionNameMth;
	private static final Method getDataMth;
	private static final Method getBinaryDataMth;
	private static final Method setInputModeMth;
	private static final Object noneInputMode;
	private static final Object decimalInputMode;
	private static final Object emailInputMode;
	private static final Object numericInputMode;
	private static final Object searchInputMode;
	private static final Object telInputMode;
	private static final Object textInputMode;
	private static final Object urlInputMode;
	/**
	 * Codes accepted by setInputMode; each selects the toolkit input-mode constant of the same
	 * name, and any other value falls back to none.
	 */
	public static final int INPUT_MODE_NONE = 0;
	public static final int INPUT_MODE_DECIMAL = 1;
	public static final int INPUT_MODE_EMAIL = 2;
	public static final int INPUT_MODE_NUMERIC = 3;
	public static final int INPUT_MODE_SEARCH = 4;
	public static final int INPUT_MODE_TEL = 5;
	public static final int INPUT_MODE_TEXT = 6;
	public static final int INPUT_MODE_URL = 7;
	/**
	 * Receiving events and the three-argument sendActionEvent work only while this is above zero;
	 * zero or a negative value disables them.
	 */
	private static int communicationStatusValue = 0;
	private final ArrayList<WebClientListener> listeners = new ArrayList<>();
	/**
	 * Received events waiting for getActionEvent; its own monitor guards it and also carries the
	 * wait/notify handshake.
	 */
	private final LinkedList<WebClientEvent> events = new LinkedList<>();
	/**
	 * The proxy registered with the toolkit in the constructor and removed again in dispose.
	 */
	private final Object webActionListener;

	static {
		boolean succeeded = true;
		Class actionEventCls = null;
		Object toolkitUtility = null;
		Method sendActionEventTmp = null;
		Method sendBinaryActionEventTmp = null;
		Method createHtmlPanelTmp = null;
		Class webWindowActionListenerClsTmp = null;
		Class htmlPanelCls = null;
		Method addWebWindowActionListenerTmp = null;
		Method removeWebWindowActionListenerTmp = null;
		Method getActionNameTmp = null;
		Method getDataTmp = null;
		Method getBinaryDataTmp = null;
		Class webswingTextComponentUtility = null;
		Method setInputModeTmp = null;
		Class inputModeCls = null;
		Object noneInputModeTmp = null;
		Object decimalInputModeTmp = null;
		Object emailInputModeTmp = null;
		Object numericInputModeTmp = null;
		Object searchInputModeTmp = null;
		Object telInputModeTmp = null;
		Object textInputModeTmp = null;
		Object urlInputModeTmp = null;

		// Each lookup depends on earlier ones, so the first failure, for example Webswing classes
		// missing from the class path, skips all the rest.
		try {
			actionEventCls = Class.forName("org.webswing.toolkit.api.action.WebActionListener");
			Class webSwingApiCls = Class.forName("org.webswing.toolkit.api.WebswingUtil");
			Method getWebswingApi = webSwingApiCls.getMethod("getWebswingApi");
			// A static call, hence the null target; the returned API object is the receiver for
			// the instance methods looked up below.
			toolkitUtility = getWebswingApi.invoke(null);
			sendActionEventTmp = toolkitUtility.getClass().getMethod("sendActionEvent", String.class, String.class, byte[].class);
			Class webWindow = Class.forName("org.webswing.toolkit.api.action.WebWindow");
			sendBinaryActionEventTmp = toolkitUtility.getClass().getMethod("sendActionEvent", webWindow, String.class, String.class, byte[].class);
			createHtmlPanelTmp = toolkitUtility.getClass().getMethod("createHtmlPanel");
			webWindowActionListenerClsTmp = Class.forName("org.webswing.toolkit.api.action.WebWindowActionListener");
			htmlPanelCls = Class.forName("org.webswing.toolkit.api.component.HtmlPanel");
			addWebWindowActionListenerTmp = htmlPanelCls.getMethod("addWebWindowActionListener", webWindowActionListenerClsTmp);
			removeWebWindowActionListenerTmp = htmlPanelCls.getMethod("removeWebWindowActionListener", webWindowActionListenerClsTmp);

			Class webActionEventCls = Class.forName("org.webswing.toolkit.api.action.WebActionEvent");
			getActionNameTmp = webActionEventCls.getMethod("getActionName");
			getDataTmp = webActionEventCls.getMethod("getData");
			getBinaryDataTmp = webActionEventCls.getMethod("getBinaryData");

			inputModeCls = Class.forName("org.webswing.toolkit.api.text.WebswingTextComponentUtil$InputMode");
			webswingTextComponentUtility = Class.forName("org.webswing.toolkit.api.text.WebswingTextComponentUtil");
			setInputModeTmp = webswingTextComponentUtility.getMethod("setInputMode", JTextComponent.class, inputModeCls);
			noneInputModeTmp = inputModeCls.getField("none").get(null);
			decimalInputModeTmp = inputModeCls.getField("decimal").get(null);
			emailInputModeTmp = inputModeCls.getField("email").get(null);
			numericInputModeTmp = inputModeCls.getField("numeric").get(null);
			searchInputModeTmp = inputModeCls.getField("search").get(null);
			telInputModeTmp = inputModeCls.getField("tel").get(null);
			textInputModeTmp = inputModeCls.getField("text").get(null);
			urlInputModeTmp = inputModeCls.getField("url").get(null);
		} catch (Throwable e) {
			succeeded = false;
		}

		// Static finals may be assigned only once, so results are gathered in locals and copied
		// here after the try.
		initSucceeded = succeeded;
		webSwingApi = toolkitUtility;
		webActionListenerCls = actionEventCls;
		sendActionEventMth = sendActionEventTmp;
		sendActionEventWWMth = sendBinaryActionEventTmp;
		createHtmlPanelMth = createHtmlPanelTmp;
		webWindowActionListenerCls = webWindowActionListenerClsTmp;
		addWebWindowActionListenerMth = addWebWindowActionListenerTmp;
		removeWebWindowActionListenerMth = removeWebWindowActionListenerTmp;
		getActionNameMth = getActionNameTmp;
		getDataMth = getDataTmp;
		getBinaryDataMth = getBinaryDataTmp;
		setInputModeMth = setInputModeTmp;
		noneInputMode = noneInputModeTmp;
		decimalInputMode = decimalInputModeTmp;
		emailInputMode = emailInputModeTmp;
		numericInputMode = numericInputModeTmp;
		searchInputMode = searchInputModeTmp;
		telInputMode = telInputModeTmp;
		textInputMode = textInputModeTmp;
		urlInputMode = urlInputModeTmp;
	}

	public WebClientUtility() throws Throwable {
		super();
		// Only actionPerformed is intercepted; Object methods and anything else fall through to
		// the shared handler.
		InvocationHandler handler = new MyInvocationHandler() {

			@Override
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				if ("actionPerformed".equals(method.getName())) {
					return fireWebActionEvent(args[0]);
				}
				return super.invoke(proxy, method, args);
			}
		};
		// The listener interface is known only at run time, so a dynamic proxy implements it
		// without a compile-time dependency on the toolkit.
		webActionListener = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { webActionListenerCls }, handler);
		// Lookup and invoke errors propagate out of the constructor; getInstance turns them into a
		// null result.
		Method addListener = webSwingApi.getClass().getMethod("addBrowserActionListener", webActionListenerCls);
		addListener.invoke(webSwingApi, new Object[] { webActionListener });
	}

	/**
	 * Gives every proxy identity-based hashCode, equals and toString, so the toolkit can hold it
	 * in collections and remove it again by equality; any other interface method gets a default
	 * return value.
	 */
	private static abstract class MyInvocationHandler implements InvocationHandler {
		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			if ("hashCode".equals(method.getName())) {
				return proxyHashCode(proxy);
			} else if ("equals".equals(method.getName())) {
				return proxyEquals(proxy, args[0]);
			} else if ("toString".equals(method.getName())) {
				return proxyToString(proxy);
			} else {
				return nullValueOf(method.getReturnType());
			}
		}
	}

	private static Integer proxyHashCode(Object proxy) {
		return System.identityHashCode(proxy);
	}

	private static Boolean proxyEquals(Object proxy, Object other) {
		return (proxy == other ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Calling proxy.hashCode() goes back through the handler, so this prints the identity hash in
	 * hex.
	 */
	private static String proxyToString(Object proxy) {
		return proxy.getClass().getName() + '@' + Integer.toHexString(proxy.hashCode());
	}

	/**
	 * Non-primitive and void return types get null, boolean gets false, char gets the zero
	 * character, and any other primitive gets NULL_BYTE.
	 */
	private static Object nullValueOf(Class type) {
		if (!type.isPrimitive()) {
			return null;
		}
		if (type == Void.TYPE) {
			return null;
		}
		if (type == Boolean.TYPE) {
			return Boolean.FALSE;
		}
		if (type == Character.TYPE) {
			return NULL_CHAR;
		} else {
			return NULL_BYTE;
		}
	}

	/**
	 * Runs on whichever thread the toolkit delivers on. Events arriving while communication is
	 * disabled are dropped, and extraction failures are printed and dropped. Returns null, as a
	 * void actionPerformed needs.
	 */
	private Object fireWebActionEvent(Object actionEvent) {
		if (communicationStatusValue > 0) {
			try {
				fireWebActionEvent(
						new WebClientEvent((String) getActionNameMth.invoke(actionEvent), (String) getDataMth.invoke(actionEvent), (byte[]) getBinaryDataMth.invoke(actionEvent)));
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * The event is queued, and one waiting getActionEvent caller is woken, before any listener
	 * runs, so a poller and the listeners both see it. Listeners run on the delivering thread
	 * while the listener lock is held.
	 */
	private void fireWebActionEvent(WebClientEvent event) {
		synchronized (events) {
			events.addLast(event);
			events.notify();
		}
		synchronized (listeners) {
			for (WebClientListener listener : listeners) {
				listener.messageReceived(event);
			}
		}
	}

	/**
	 * Duplicate registrations are ignored, so each listener receives every event once.
	 */
	public void addWebClientListener(WebClientListener listener) {
		synchronized (listeners) {
			if (!listeners.contains(listener)) {
				listeners.add(listener);
			}
		}
	}

	public void removeWebClientListener(WebClientListener listener) {
		synchronized (listeners) {
			listeners.remove(listener);
		}
	}

	/**
	 * Returns false when communication is disabled or when the reflective call fails for any
	 * reason, including failed initialization.
	 */
	public static boolean sendActionEvent(String actionName, String data, byte[] binaryData) {
		if (communicationStatusValue > 0) {
			try {
				sendActionEventMth.invoke(webSwingApi, actionName, data, binaryData);
				return true;
			} catch (Throwable e) {
				return false;
			}
		}
		return false;
	}

	/**
	 * Unlike the other overload, this one ignores communicationStatusValue. window must be an
	 * instance of the toolkit WebWindow type; otherwise invoke throws and false is returned.
	 */
	public static boolean sendActionEvent(final Object window, String actionName, String data, byte[] binaryData) {
		try {
			sendActionEventWWMth.invoke(webSwingApi, window, actionName, data, binaryData);
			return true;
		} catch (Throwable e) {
			return false;
		}
	}

	/**
	 * status needs at least one element. It is set to "-1" when communication is disabled, before
	 * an untimed wait, or after an interrupted timed wait, and to "99" before a timed wait. It is
	 * left unchanged when an event was already queued.
	 */
	public WebClientEvent getActionEvent(int waits, final String[] status) {
		if (communicationStatusValue <= 0) {
			status[0] = "-1";
			return null;
		}

		WebClientEvent event = null;
		synchronized (events) {
			if (events.isEmpty()) {
				// waits is in milliseconds. For example, 500 with an empty queue waits up to half
				// a second, then returns the first queued event or null; zero or a negative value
				// waits until notified.
				if (waits > 0) {
					status[0] = "99";
					try {
						events.wait(waits);
					} catch (InterruptedException e) {
						status[0] = "-1";
					}
				} else {
					status[0] = "-1";
					try {
						events.wait();
					} catch (InterruptedException e) {
					}
				}

				// A wake-up with nothing queued, whether from a timeout, an interrupt or a
				// spurious wake-up, yields null instead of waiting again.
				if (events.isEmpty()) {
					event = null;
				} else {
					event = events.removeFirst();
				}

			} else {
				event = events.removeFirst();
			}
		}
		if (event != null) {
			event.setConsumed(true);
		}
		return event;
	}

	public static int getCommunicationStatusValue() {
		return communicationStatusValue;
	}

	public static void setCommunicationStatusValue(int communicationStatusValue) {
		WebClientUtility.communicationStatusValue = communicationStatusValue;
	}

	/**
	 * Returns null when the toolkit is unavailable or the call fails.
	 */
	public static JPanel createHtmlPanel() {
		try {
			return (JPanel) createHtmlPanelMth.invoke(webSwingApi);
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 * Listens to one HTML panel and returns the registered proxy, which is the handle
	 * removeWebWindowActionListener needs, or null on failure. Events skip the queue and the
	 * communicationStatusValue gate and go straight to listener, whose exceptions are swallowed.
	 */
	public static Object addWebClientListener(JPanel panel, final WebClientListener listener) {
		try {
			InvocationHandler handler = new MyInvocationHandler() {

				@Override
				public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
					if ("actionPerformed".equals(method.getName())) {
						try {
							WebClientEvent event = new WebClientEvent((String) getActionNameMth.invoke(args[0]), (String) getDataMth.invoke(args[0]),
									(byte[]) getBinaryDataMth.invoke(args[0]));
							listener.messageReceived(event);
						} catch (Throwable e) {
						}
						return null;
					}
					// windowInitialized is acknowledged and ignored.
					if ("windowInitialized".equals(method.getName())) {
						return null;
					}
					return super.invoke(proxy, method, args);
				}
			};
			Object proxy = Proxy.newProxyInstance(WebClientUtility.class.getClassLoader(), new Class[] { webWindowActionListenerCls }, handler);
			addWebWindowActionListenerMth.invoke(panel, proxy);
			return proxy;
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 * Failures, including a null handle, are silently ignored.
	 */
	public static void removeWebWindowActionListener(JPanel panel, Object listener) {
		try {
			removeWebWindowActionListenerMth.invoke(panel, listener);
		} catch (Throwable e) {
		}
	}

	/**
	 * For example, INPUT_MODE_TEL (5) selects telInputMode, while 9 or -1 reach the default and
	 * select none. Failures of the toolkit call are ignored.
	 */
	public static void setInputMode(JTextComponent textComponent, int inputMode) {
		Object inputModeToUse = noneInputMode;
		switch (inputMode) {
		case INPUT_MODE_DECIMAL:
			inputModeToUse = decimalInputMode;
			break;
		case INPUT_MODE_EMAIL:
			inputModeToUse = emailInputMode;
			break;
		case INPUT_MODE_NUMERIC:
			inputModeToUse = numericInputMode;
			break;
		case INPUT_MODE_SEARCH:
			inputModeToUse = searchInputMode;
			break;
		case INPUT_MODE_TEL:
			inputModeToUse = telInputMode;
			break;
		case INPUT_MODE_TEXT:
			inputModeToUse = textInputMode;
			break;
		case INPUT_MODE_URL:
			inputModeToUse = urlInputMode;
			break;
		default:
			inputModeToUse = noneInputMode;

		}
		try {
			setInputModeMth.invoke(null, textComponent, inputModeToUse);
		} catch (Throwable e) {
		}
	}

	/**
	 * Each call builds a new instance with its own proxy, queue and listeners; returns null when
	 * the toolkit is unavailable or registration fails.
	 */
	public static WebClientUtility getInstance() {
		if (initSucceeded) {
			try {
				return new WebClientUtility();
			} catch (Throwable e) {
				return null;
			}
		}
		return null;
	}

	/**
	 * Unregisters this instance's proxy so it stops receiving browser events; errors are ignored,
	 * and already queued events remain.
	 */
	public void dispose() {
		try {
			Method removeListener = webSwingApi.getClass().getMethod("removeBrowserActionListener", webActionListenerCls);
			removeListener.invoke(webSwingApi, new Object[] { webActionListener });
		} catch (Throwable e) {
		}
	}
}
