package com.veltera.compiler;

import com.veltera.interfaces.compiler.IToken;
import com.veltera.interfaces.compiler.ITokenList;

/**
 * The <code>TokenList</code> class handles a list of tokens.
 *
 * In some cases (e.g. <code>getNext()</code> method) 
 * the navigation from the current element to the next element
 * can depends on the value of <code>includeSpace</code> parameter as
 * shown in the following formula: 
 * <pre>
 * (currentNode=currentNode.next) && (includeSpace || currentNode.item.toknum!=10016)
 * </pre>
 * 
 */

public class TokenList extends PList
implements CobolToken, ITokenList {

	public void addToken(IToken tk) {
		addItemObject(tk);
	}
	
	/**
	 * Typed overload of addToken; both store the token through addItemObject, so the two share one
	 * list and one cursor.
	 */
	public void addItem(Token tk) {
		addItemObject(tk);
	}
	
	/**
	 * Matches by reference, not equals: an equal but separate Token is reported as absent.
	 */
	public boolean contains(Token tk) {
		int lgt = getItemNum();
		for (int i=0; i<lgt; i++) {
			if (elementAtObject(i)==tk) {
				return true;
			}
		}
		return false;
	}

	public Token getFirstWithSep() {
		return (Token)getFirstObject();
	}

	/**
	 * First non-separator token; a leading separator is skipped by moving the cursor forward, so
	 * the cursor ends on the returned token.
	 */
	public Token getFirst() {
		Token tk = getFirstWithSep();
		if (tk != null && tk.getToknum()==10016) {			
			tk = getNext();
		}
		return tk;
	}
	
	public int getCurrentIndex() {
		return super.getCurrentIndex();
	}

	public Token getLastWithSep() {
		return (Token)getLastObject();
	}

	/**
	 * Last non-separator token; a trailing separator is skipped by stepping the cursor backward
	 * from the end.
	 */
	public Token getLast() {
		Token tk = getLastWithSep();
		if (tk != null && tk.getToknum()==10016) {			
			tk = getPrevious();
		}
		return tk;	
	}

	public Token getNextWithSep() {
		return (Token)getNextObject();
	}

	/**
	 * Skips every token numbered 10016. Returns null at the end of the list.
	 */
	public Token getNext() {
		int toknum=0;
		Token tk = getNextWithSep();
		while (tk != null && (toknum=tk.getToknum())==10016) {			
			tk = getNextWithSep();
		}
		// only separators were left: step back onto the last real token
		if (tk==null && toknum==10016) {
			getPrevious();
		}
		return tk;
	}

	/**
	 * Per the class formula, includeSpace true returns separators as well; false skips them.
	 */
	public Token getNext(boolean includeSpace) {
		return (includeSpace ? getNextWithSep() : getNext());
	}

	public Token getPreviousWithSep() {
		return (Token)getPreviousObject();
	}

	public Token getPrevious() {
		Token tk = getPreviousWithSep();
		while (tk != null && tk.getToknum()==10016) {			
			tk = getPreviousWithSep();
		}
		return tk;
	}

	public Token getPrevious(boolean includeSpace) {
		return (includeSpace ? getPreviousWithSep() : getPrevious());
	}
	
	public Token getCurrent() {
		return (Token)getCurrentObject();
	}
	
	public Token getAt(int idx) {
		return (Token)getAtObject(idx);
	}
	
	/**
	 * Remove the current element from list.
	 * @return the element that followed it, which becomes the current one (null at the end, where
	 * the cursor stays on the new last element).
	 */
	public Token deleteCurrentWithSep() {
		deleteCurrentObject();
		Token next = (Token)getNextObject();
		if (next == null) {
			getPreviousObject();
		}
		return next;
	}

	/** The cursor is on the last element (or the list is empty). */
	public boolean atEnd() {
		return getCurrentIndex() >= getItemNum() - 1;
	}
	
	/**
	 * Remove the current element from list, and the separators that follow it.
	 * @return the element that followed, skipping separators.
	 */
	public Token deleteCurrent() {
		Token tk=deleteCurrentWithSep();
		while (tk != null && tk.getToknum()==10016) {			
			tk = deleteCurrentWithSep();
		}
		return tk;
	}

}
