/*
 * Abstract base for the compiler's statement objects; it holds the token manager, error sink,
 * keyword token, compiler context and parent block. A subclass parses in its constructor,
 * validates in check and emits Java in getCode. Most subclasses bracket that output with
 * getCodeDebug and getCodeDebugEnd, which add debugger calls, source-map markers and any pending
 * endCode. It also supplies a CORRESPONDING helper that pairs same-named subordinate items and
 * hands each pair to getCodeCorrEach. A static counter gives unique ids shared by all verbs.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IVerb;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

public abstract class Verb implements CobolToken, ErrorsNumbers, IVerb {

	protected TokenManager tm;
	protected Errors error;

	/**
	 * Shared by every verb and reset only by resetCounters.
	 */
	private static int uniqtot = 0;

	protected Token keyWord;
	protected Pcc pc;
	protected Block parent;

	protected Vector nestedBlocks = new Vector();

	protected int deferredMethodId;

	/**
	 * When false, getCodeLiteral drops the ALL flag from literals before generating them.
	 */
	protected boolean allowAllLitGen = true;

	/**
	 * Code pending for the end of the verb's output; getEndCode appends it once, then clears it.
	 */
	protected String endCode;

	/* set by a verb that read its END-xxx terminator; Block reports a missing one */
	protected boolean endStmt;

	/* the local variables visible at the verb, set by Block when it adds the verb */
	ArrayList<VariableDeclaration> visibleLocalVars;

	protected Verb(Token kw, Block parent, Pcc pc, TokenManager tm,
			Errors error) {
		this.keyWord = kw;
		this.parent = parent;
		this.pc = pc;
		this.tm = tm;
		this.error = error;
	}

	public final String getCodeLiteral(Token token) {
		// Works on a copy that keeps the figurative, resource and hexadecimal flags with ALL
		// cleared, so the caller's token is left unchanged.
		if (token.isAll() && !allowAllLitGen) {
			Token copy = new Token(token);
			copy.setFigurative(token.isFigurative());
			copy.setResource(token.isResource());
			copy.setHexdecimal(token.isHexdecimal());
			copy.setAll(false);
			token = copy;
		}
		return tm.getCodeLiteral(token);
	}

	protected static int getUniqueId() {
		// Pre-increment, so the first id after a reset is 1.
		return (++uniqtot);
	}

	public Block[] getNestedBlocks() {
		Block[] a = new Block[nestedBlocks.size()];
		nestedBlocks.toArray(a);
		return a;
	}

	public abstract void check() throws GeneralErrorException;

	protected void getCodeDebug(StringBuffer buf) {
		// Debugger calls are generated only under -d.
		if (pc.getOption("-d") != null) {
			int filed = keyWord.getFileIndex();
			// Under -dx the call becomes the condition of an if block that getCodeDebugEnd closes,
			// so both methods must see the same option and the same isGenDebugExtCode answer.
			boolean usenoops = pc.getOption("-dx") != null && isGenDebugExtCode();
			if (usenoops)
				buf.append("if(");
			buf.append("Debugger.statement");
			if (usenoops)
				buf.append("Ext");
			buf.append(" (");
			buf.append(keyWord.getFLN());
			buf.append(", \"");
			String fileName = keyWord.getFileName();
			// Normalises the separator so the file name embedded in the generated string always
			// uses '/'.
			if (File.separatorChar != '/') {
				fileName = fileName.replace(File.separatorChar, '/');
			}
			buf.append(Pcc.escapeString(fileName));
			buf.append("\"");
			buf.append(", ");
			buf.append(filed);
			buf.append(")");
			if (usenoops)
				buf.append(") {");
			else
				buf.append(";");
			buf.append(eol);
			if (parent != null)
				buf.append(parent.getIndent());

			// Statement lines are recorded in the root context only for positive line numbers. The
			// program id and declaratives flag come from the enclosing program only when the
			// parent block has no parent verb; otherwise they stay 0 and false.
			if (keyWord.getFLN() > 0) {
				Pcc head = pc.getRoot();
				int progId = 0;
				boolean declarative = false;
				if (parent != null && parent.getParent() != null
						&& parent.getParentVerb() == null) {
					progId = parent.getParent().getIdNumber();
					declarative = parent.getParent().isDeclaratives();
				}
				head.addLine(new StatementDesc(filed, keyWord.getFLN(), progId, declarative));
			}
		}
		// Runs with or without -d, so the -g source-map marker is written either way.
		getCodeSMAP(buf);
	}

	/**
	 * Add sourcemap information to the target code
	 */
	protected void getCodeSMAP(StringBuffer buf) {
		getCodeSMAP(buf, keyWord.getFLN(), false);
	}

	/**
	 * Source-map marker of the given line of the verb's file; newLine ends the marker's line and
	 * indents the next one.
	 */
	protected void getCodeSMAP(StringBuffer buf, int line, boolean newLine) {

		if (pc.getOption("-g") != null) {
			buf.append("/*!#");
			buf.append(line);
			buf.append(",");
			buf.append(keyWord.getFileIndex());
			buf.append("*/");
			if (newLine) {
				buf.append(eol);
				if (parent != null)
					buf.append(parent.getIndent());
			}
		}

	}

	/**
	 * Under -dx the debugger call opens a block around the verb's code; a verb whose code must
	 * not be enclosed (declarations) answers false and gets the plain -d call.
	 */
	protected boolean isGenDebugExtCode() {
		return true;
	}

	protected void getCodeDebugEnd(StringBuffer buf) {
		getEndCode(buf);
		// endCode is written before the brace, so it stays inside the -dx block opened by
		// getCodeDebug.
		if (pc.getOption("-dx") != null && isGenDebugExtCode()) {
			buf.append(parent.getIndent());
			buf.append("}");
			buf.append(eol);
		}
	}

	protected void getEndCode(StringBuffer buf) {
		if (endCode != null) {
			buf.append(endCode);
			endCode = null;
		}
	}

	public static void resetCounters() {
		uniqtot = 0;
	}

	public Block getParent() {
		return parent;
	}

	protected static String getLocalVar(String var) {
		return var;
	}

	protected static String getReturnCode() {
		return getLocalVar("RETURN_CODE");
	}

	protected static String getExceptionObject() {
		return getLocalVar("EXCEPTION_OBJECT");
	}

	/**
	 * The Java name of an item of DEBUG-ITEM (DEBUG-NAME ...): its COBOL name with '_' for '-';
	 * under -jjms a field of the working-storage object, capitalized when the names are.
	 */
	static String getDebugItemLocalVar(String name, boolean optionMS, boolean capitalize) {
		// For example, DEBUG-NAME with optionMS and capitalize becomes DEBUG_NAME, then
		// Debug_name, prefixed by the working-storage object name.
		String n = name.replace('-', '_');
		if (!optionMS) {
			return getLocalVar(n);
		}
		if (capitalize) {
			n = n.charAt(0) + n.substring(1).toLowerCase();
		}
		return MSVariableGenerator.WSS_OBJ + "." + n;
	}

	public abstract String getCode();

	/**
	 * Flattens both operands' subordinate items and tries every pair. A name is qualified with OF
	 * through its parents up to, but not including, the item named like the operand. A pair is
	 * emitted only when the qualified names match and the items are numeric non-edited if called
	 * from ADD. At least one of the pair must have no children other than levels 88, 78 and 66.
	 * Both dimensions must equal the operand's subscript count, and neither item may rename.
	 */
	void getCodeCorresponding(StringBuffer buf, VariableName left,
			VariableName right, boolean called_from_add) {
		VariableDeclarationList left_list = new VariableDeclarationList();
		VariableDeclarationList right_list = new VariableDeclarationList();

		int l_indexes = left.getIndexes() != null ? left.getIndexes()
				.getItemNum() : 0;
		int r_indexes = right.getIndexes() != null ? right.getIndexes()
				.getItemNum() : 0;

		getCorrespondingVars(left_list, left.getVarDecl().children);

		getCorrespondingVars(right_list, right.getVarDecl().children);

		for (VariableDeclaration left_vd = left_list.getFirst(); left_vd != null; left_vd = left_list
				.getNext()) {
			for (VariableDeclaration right_vd = right_list.getFirst(); right_vd != null; right_vd = right_list
					.getNext()) {

				VariableDeclaration i_vd = left_vd.parent;
				String left_name = left_vd.name.getWord();
				// For example, C under B under operand A gives "C OF B".
				while (i_vd != null
						&& !i_vd.name.getWord().equals(
								left.name.getWord())) {
					left_name += " OF " + i_vd.name.getWord();
					i_vd = i_vd.parent;
				}

				i_vd = right_vd.parent;
				String right_name = right_vd.name.getWord();
				while (i_vd != null
						&& !i_vd.name.getWord().equals(
								right.name.getWord())) {
					right_name += " OF " + i_vd.name.getWord();
					i_vd = i_vd.parent;
				}

				if (left_name.equals(right_name)
						&& (!called_from_add
								|| (left_vd.isNumeric() && !left_vd.isEdited()
										&& right_vd.isNumeric() && !right_vd.isEdited()))) {

					int left_children = 0;
					if (left_vd.children.getItemNum() > 0) {
						// Stops at the first child that counts, since only zero versus nonzero
						// matters.
						for (VariableDeclaration node = left_vd.children
								.getFirst(); node != null
								&& left_children == 0; node = left_vd.children
								.getNext()) {
							if (node.level != 88 && node.level != 78
									&& node.level != 66)
								left_children++;
						}
					}
					int right_children = 0;
					if (right_vd.children.getItemNum() > 0) {
						for (VariableDeclaration node = right_vd.children
								.getFirst(); node != null
								&& right_children == 0; node = right_vd.children
								.getNext()) {
							if (node.level != 88 && node.level != 78
									&& node.level != 66)
								right_children++;
						}
					}

					if ((left_children == 0 || right_children == 0)
							&& left_vd.dimension == l_indexes
							&& right_vd.dimension == r_indexes
							&& left_vd.rename1 == null
							&& right_vd.rename1 == null) {

						String l_code = left_vd.getUnivoqueName();

						if (l_indexes > 0) {
							// The operand's subscripts are appended because the item's dimension
							// matched the operand's subscript count.
							l_code = l_code + left.getSubscriptCode();
						}

						String r_code = right_vd.getUnivoqueName();

						if (r_indexes > 0) {
							r_code = r_code + right.getSubscriptCode();
						}

						getCodeCorrEach(buf, l_code, left_vd, r_code, right_vd);
					}
				}
			}
		}
	}

	void getCodeCorrEach(StringBuffer buf, String l_code,
			VariableDeclaration left_vd, String r_code,
			VariableDeclaration right_vd) {
		// Subclasses that use getCodeCorresponding must override this; the default always throws.
		throw new InternalErrorException("Undefined getCodeCorrEach:" + this);
	}

	/**
	 * Walks the tree depth-first and appends every kept item before its descendants.
	 */
	static void getCorrespondingVars(VariableDeclarationList vdl,
			VariableDeclarationList tree) {
		if (tree == null)
			return;
		VariableDeclaration[] values = new VariableDeclaration[tree
				.getItemNum()];
		tree.toArray(values);
		for (int i = 0; i < values.length; i++) {
			if (values[i] == null) {
				continue;
			}
			VariableDeclaration curr = values[i];
			int j;
			for (j = i + 1; j < values.length; j++) {
				if (values[j] != null
						&& curr.getName().equals(
								values[j].getName())) {
					break;
				}
			}
			if (j < values.length) {
				// duplicated names are ambiguous: drop both
				values[j] = null;
				values[i] = null;
			} else {
				// Level-88 items, items that redefine and FILLER items are left out together with
				// all their descendants.
				if (curr.level != 88 && curr.redefines == null
						&& !curr.getName().equalsIgnoreCase("filler")) {
					vdl.addItem(curr);
					getCorrespondingVars(vdl, curr.children);
				}
			}
		}
	}

	public Token getKeyWord() {
		return keyWord;
	}
	
	public Pcc getPcc(){
		return pc;
	}

	public int getPreProcessorIndex() {
		return keyWord.getFileIndex();
	}

	public int getDeferredMethodId() {
		return deferredMethodId;
	}

	public void setDeferredMethodId(int deferredMethodId) {
		this.deferredMethodId = deferredMethodId;
	}
}
