package com.veltera.utility;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Walks the child elements of a DOM element in document order; text, comments and other nodes
 * are skipped. next() gives null after the last one.
 */
class ElementIterator {
	private Node node;

	ElementIterator(Element parent) {
		node = parent.getFirstChild();
	}

	Element next() {
		while (node != null) {
			Node n = node;
			// Advance before returning, so the next call resumes after the element just returned.
			node = node.getNextSibling();
			if (n instanceof Element) {
				return (Element) n;
			}
		}
		return null;
	}
}
