/*
 * Builds, as a string of Java expression text, the byte offset of a variable declaration within
 * its tree of group declarations. Either constructor resolves the target through renames and
 * redefines and gives each subscript the occurring ancestor it indexes. It then lets findOffset0
 * walk the tree from the target's grandparent, summing the sizes that lie before the target. The
 * sum is seeded with the fixed offset of the first node whose hasVariableOffset is true. Each
 * subscript other than a literal 1 then appends "+size*(index-1)", and toString joins the parts.
 */
package com.veltera.compiler;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Calcolo delle sintassi per gli offset.
 * 
 */
public class OffsetHelper {
	/**
	 * The declaration actually placed in memory; findOffset0 stops its walk when it reaches this
	 * node.
	 */
	final private VariableDeclaration topvar;
	/**
	 * One term per subscript, filled from the occurring ancestor nearest the target at the last
	 * index down to index 0.
	 */
	final private Vector[] subscripts; // per ogni occurs la formula che li
									   // riguarda
	final private Vector finalFormula; // parti di base, sostituire i valori per
									   // creare la formula completa

	// Accoccola le redefines sulla dichiarazione che e' veramente
	// posizionata in memoria.
	private static VariableDeclaration getRealTarget(VariableDeclaration target) {
		if (target.getRename() != null) {
			target = target.getRename();
		}
		// A redefining declaration is replaced by the one it redefines, or by its parent when that
		// is null, until one that redefines nothing is reached.
		while (target.isRedefines()) {
			if (target.getRedefinesVar() != null)
				target = target.getRedefinesVar();
			else
				target = target.parent;
		}
		return target;
	}

	public OffsetHelper(VariableDeclaration target, Object[] subscriptsArray) {
		finalFormula = new Vector();

		topvar = getRealTarget(target);

		VariableDeclaration var = topvar.getGrandPa();

		if (subscriptsArray != null && subscriptsArray.length>0) {
			int len = subscriptsArray.length;
			subscripts = new Vector[len];
			VariableDeclaration to = topvar;

			int i;
			// da i a 0
			for (i = len - 1; i >= 0 && to != null; to = to.parent) {
				// Only occurring ancestors take a subscript; the element length is the starting
				// factor, e.g. a 12-byte element gives [12].
				if (to.getOccurs() > 0) {
					subscripts[i] = new Vector();
					subscripts[i].addElement(new Integer(to.getPhisicLen()));
					i--;
				}
			}
		} else 
			subscripts = null;

		// Calcola l'offset
		findOffset0(var, finalFormula, new boolean[]{false});

		if (subscripts != null) {
			for (int i = 0; i < subscripts.length; i++) {
				// A slot stays null when fewer ancestors occur than subscripts were given, and it
				// adds nothing.
				if (subscripts[i] == null)
					continue;

				Object indice = subscriptsArray[i];
				if(indice instanceof Subscript) {
					Subscript subscript = (Subscript)indice;
					Expression e = subscript.getExpression();
					if (subscript.isLiteral()) {
						Token t = e.getAsToken();
						// l'indice 1 non sposta l'offset
						if(t.getWord().equals("1"))
							continue;
						// A literal index n is folded now, e.g. element length 12 and index 3 give
						// 12*2=24.
						multiply(subscripts[i], new Integer((int) (t.longValue() - 1)));
					} else {
						multiply(subscripts[i], "(" + e.getCode() + ".intValue()-1)");
					}
					finalFormula.addElement("+");
					finalFormula.addElement(toString(subscripts[i]));
				} else {
					// A value that is not a Subscript becomes the factor as it stands, with no 1
					// subtracted.
					multiply(subscripts[i], indice);
					finalFormula.addElement("+");
					finalFormula.addElement(toString(subscripts[i]));
				}
			}
		}
	}
	
	public OffsetHelper(VariableDeclaration target, SubscriptList subscriptsList) {
		finalFormula = new Vector();

		topvar = getRealTarget(target);
		// When a rename or redefine moved the resolved declaration, the target's offset past it is
		// added as a constant; zero or a negative difference adds nothing.
		if(topvar != target) {
			int diff = target.getOffset()-topvar.getOffset();
			if(diff > 0) {
				add(finalFormula,new Integer(diff));
			}
		}		
		VariableDeclaration var = topvar.getGrandPa();

		if (subscriptsList != null) {
			int len = subscriptsList.getItemNum();
			if(len > 0) {
				subscripts = new Vector[len];
				// Occurring ancestors are searched from target itself, and calcDimension sizes
				// each element, so getDepending counts in nested tables become part of the size.
				VariableDeclaration to = target;

				int i;
				// da i a 0
				for (i = len - 1; i >= 0 && to != null; to = to.parent) {
					if (to.getOccurs() > 0) {
						subscripts[i] = new Vector();
	
						calcDimension(to,subscripts[i]);
						i--;
					}
				}
			} else {
				subscripts = null;
			}
		} else 
			subscripts = null;

		// Calcola l'offset
		findOffset0(var, finalFormula, new boolean[]{false});

		if (subscripts != null) {
			// The first list item pairs with index 0, the outermost occurring ancestor.
			Subscript subsList = subscriptsList.getFirst();
			for (int i = 0; i < subscripts.length; i++) {
				Expression e = subsList.getExpression();
				if (subsList.isLiteral()) {
					Token t = e.getAsToken();
					// l'indice 1 non sposta l'offset
					if(!t.getWord().equals("1")) {
						multiply(subscripts[i], new Integer((int) (t.longValue() - 1)));
						finalFormula.addElement("+");
						finalFormula.addElement(toString(subscripts[i]));
					}
				} else {
					multiply(subscripts[i], "(" + e.getCode() + ".intValue()-1)");
					finalFormula.addElement("+");
					finalFormula.addElement(toString(subscripts[i]));
				}

				subsList = subscriptsList.getNext();
			}
		}
	}
	
	/**
	 * Multiplies the expression in v by o in place; v must hold at least one element. E.g. [12]
	 * times 2 gives [24], [1] times x gives [x], and [4,"+",x] times 3 gives
	 * ["(",4,"+",x,")","*","3"].
	 */
	private static void multiply(Vector v, Object o) {
		int size = v.size();
		Object last = v.elementAt(0);
		if (o instanceof Integer && size == 1 && last instanceof Integer) {
			int result = ((Integer) o).intValue() * ((Integer) v.elementAt(0)).intValue();
			v.setElementAt(new Integer(result), 0);
		} else if (size == 1 && last instanceof Integer && ((Integer)last).intValue()==1) {
			// moltiplicazione per 1: sostituisce direttamente il fattore
			v.setElementAt(o, 0);
		} else {
			if (v.size() > 1) {
				v.insertElementAt("(", 0);
				v.addElement(")");
			}
			v.addElement("*");
			v.addElement(o.toString());
		}
	}

	/**
	 * Folds o into a trailing Integer when both are Integers, e.g. [4] plus 6 gives [10];
	 * otherwise "+" is inserted unless v is empty or ends in "(".
	 */
	private static void add(Vector v, Object o) {
		int last = v.size()-1;
		if(last < 0) {
			v.addElement(o);
		} else {
			Object vLast = v.elementAt(last);
			
			if (o instanceof Integer && vLast instanceof Integer) {
				int result = ((Integer) o).intValue() + ((Integer) vLast).intValue();
				v.setElementAt(new Integer(result), last);
			} else {
				if (!vLast.equals("(")) {
					v.addElement("+");
				}
				v.addElement(o);
			}
		}
	}

	
	private void calcDimensionChildren(VariableDeclarationList vdl,Vector v) {
		Enumeration en = vdl.elements();
		while (en.hasMoreElements()) {
			VariableDeclaration td = (VariableDeclaration) en.nextElement();
			// A child with getRedefines shares storage with another child and adds no size.
			if(td.getRedefines() != null) {
				continue;
			}
				
			// An occurring child adds its element size times its count, or times the run-time
			// value of getDepending.
			if(td.getOccurs() > 0) {
				Vector v1 = new Vector();
				calcDimension(td,v1);
				if(v1.size()>1) {
					v1.insertElementAt("(",0);
					v1.addElement(")");
				}
				add(v,toString(v1));
				v.addElement("*");

				VariableName vo = td.getDepending();
				if(vo != null) {
					v.addElement(vo.getCode()+".toint()");
				} else {
					v.addElement(""+td.getOccurs());
				}
			} else {
				calcDimension(td,v);
			}
		}
	}
	
	/**
	 * A leaf gives its physical length; a group gives the sum over its children.
	 */
	private void calcDimension(VariableDeclaration td,Vector v) {
		VariableDeclarationList tds = td.children;
		if(tds != null && tds.getItemNum() != 0) {
			calcDimensionChildren(tds,v);
		} else {
			add(v,new Integer(td.getPhisicLen()));
		}
	}

	public String toString() {
		return toString(finalFormula);
	}

	private String toString(Vector v) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < v.size(); i++) {
			sb.append(v.elementAt(i));
		}
		return sb.toString();
	}

	// Ritorna false quando e' stata raggiunta la variabile cercata
	private boolean findOffset0(VariableDeclaration v,Vector vector,boolean[] started) {
		
		// Nodes visited before the seed only pass the walk down to their children.
		if(!started[0] && v.hasVariableOffset()) {
			add(finalFormula,new Integer(v.getOffset()));
			started[0] = true;
		}	
		
		// If no node seeded an offset, 0 is added so the formula still starts with a number.
		if(v == topvar) {
			if(!started[0]) {
				add(finalFormula,new Integer(0));
			}
			return false; 
		}
		
		boolean toContinue = true;
		if(started[0]) {
			VariableName vo = v.getDepending();
			Object occ = null;
			if(v.getOccurs() > 0) {
				if(vo != null) {
					occ = vo.getCode()+".toint()";
				} else {
					occ = new Integer(v.getOccurs());
				}
			}
			Vector interno = new Vector();
			if(v.children != null && v.children.getItemNum()!=0) {	
				Enumeration e = v.children.elements();
				while(e.hasMoreElements() && toContinue) {
					VariableDeclaration td = (VariableDeclaration)e.nextElement();
					toContinue = findOffset0(td,interno,started);
				}
				// A redefining group that does not contain the target overlays storage already
				// counted, so its size is dropped.
				if(toContinue && v.isRedefines()) {
					interno.removeAllElements();
				}
			} else if(!v.isRedefines()) {
				add(interno,new Integer(v.getPhisicLen()));
			}
			
			if(interno.size()>0) {
				// Only groups passed over completely are multiplied by their count; the group
				// holding the target adds just the part before it. E.g. A of 4 bytes, then B of 2
				// bytes occurring 3 times, then the target, give 4+6=10.
				if(toContinue) {
					if(occ != null)
						multiply(interno,occ);
				}
				// A purely numeric size stays an Integer so it can fold with earlier constants.
				if(interno.size()==1 && interno.elementAt(0) instanceof Integer) {
					add(vector, interno.elementAt(0));
				} else {
					add(vector, toString(interno));
				}
			}
		} else if(v.children != null){
			Enumeration e = v.children.elements();
			while(e.hasMoreElements() && toContinue) {
				VariableDeclaration td = (VariableDeclaration)e.nextElement();
				toContinue = findOffset0(td,vector,started);
			}
		} 
		return toContinue; 
		}
}
