/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * the observers registered on a browser, navigation or download, by event class.
 */
package com.teamdev.jxbrowser.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Observers {

	private final Map<Class<?>, List<Observer<?>>> observers = new ConcurrentHashMap<>();

	public <E> void add(Class<E> eventClass, Observer<E> observer) {
		observers.computeIfAbsent(eventClass, k -> new CopyOnWriteArrayList<>()).add(observer);
	}

	/** Hands event to every observer of its class, in the order they were added. */
	@SuppressWarnings("unchecked")
	public void fire(Object event) {
		List<Observer<?>> l = observers.get(event.getClass());
		if (l == null) {
			return;
		}
		for (Observer<?> o : new ArrayList<>(l)) {
			((Observer<Object>) o).on(event);
		}
	}
}
