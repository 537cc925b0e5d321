/*
 * Namespace and local name pair used as a map key; equals and hashCode both use ns and name, a
 * null ns matches only another null ns, and defNs takes no part.
 */
package com.veltera.utility;

class QName {
	String ns;
	String name;
	boolean defNs;

	QName(){}
	QName(String ns, String name){
		this.ns = ns;
		this.name = name;
	}

	public boolean equals(Object o){
		if (!(o instanceof QName))
			return false;
		QName q = (QName)o;
		if (ns != null)
			return ns.equals(q.ns) && name.equals(q.name);
		if (q.ns == null)
			return name.equals(q.name);
		return false;
	}
	public int hashCode(){
		return (""+ns+" "+name).hashCode();
	}
	public String toString(){
		String s = name;
		if (ns != null)
			s += " ["+ns+"]";
		return s;
	}
}
