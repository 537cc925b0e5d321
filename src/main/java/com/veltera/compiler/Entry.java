package com.veltera.compiler;

/**
 * ENTRY "name" [USING [BY REFERENCE|VALUE] item ...]: a further entry point of the program. The
 * program registers it (Pcc.setEntryPoint); its call(ep, argv) method gets a case for it that
 * binds the USING items and starts the paragraph holding the ENTRY. Reached in the normal flow,
 * the statement does nothing.
 */
public class Entry extends Verb implements CobolToken, ErrorsNumbers {

	private final Token name;
	VariableNameList using = new VariableNameList();
	VariableDeclaration usingVarargs;

	public Entry(Token kw, Block parent, Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(kw, parent, pc, tm, error);
		name = tm.getToken();
		if (name.getToknum() != LITERAL) {
			throw new ExpectedFoundException(name, error, "literal");
		}
		Token t = tm.getToken();
		if (t.getToknum() == 805) { // USING
			java.util.HashSet<String> names = new java.util.HashSet<String>();
			while (true) {
				t = tm.getToken();
				// BY, then VALUE or REFERENCE, are skipped here; the passing mode is not recorded.
				if (t.getToknum() == BY)
					t = tm.getToken();
				if (t.getToknum() == 806 || t.getToknum() == 679) // VALUE, REFERENCE
					t = tm.getToken();
				if (t.getToknum() != ID)
					break;
				// The identifier is given back so that getAnyUsing reads the name itself.
				tm.ungetToken();
				VariableName vn = VariableName.getAnyUsing(tm, error, null, pc);
				// Every USING item must be in the LINKAGE SECTION. An item outside it is severe
				// and stops the statement.
				if (!vn.getVarDecl().isInLinkage()) {
					throw new GeneralErrorException(139, 4, vn.getNameToken(), vn.getName(),
							error);
				}
				// A name listed twice is an error, but it is still added, so the list holds both.
				if (names.contains(vn.getName())) {
					error.print(340, 3, vn.getNameToken(), vn.getName());
				}
				names.add(vn.getName());
				using.addItem(vn);
			}
			// USING with no item after it is severe.
			if (using.getItemNum() == 0) {
				throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
			}
		}
		// t is the first token past the statement: either the one after the literal or the one
		// after the last USING item. It is handed back.
		tm.ungetToken();
		if (pc.data != null && pc.data.linkSec != null) {
			usingVarargs = pc.data.linkSec.checkUsingVarargs(using);
		}
		// A false result from setEntryPoint is reported as a duplicate definition of the name.
		if (!pc.setEntryPoint(this)) {
			throw new GeneralErrorException(225, 4, name, name.getWord(), error);
		}
	}

	/** the name as a Java string literal, as the $entryPoints table holds it */
	public String getName() {
		return "\"" + getServiceBridgeValueName() + "\"";
	}

	/** the name without its delimiters */
	public String getServiceBridgeValueName() {
		return name.getPlain();
	}

	/** the call of the paragraph that holds the ENTRY, giving the next paragraph to perform */
	public String getMethodName() {
		return parent.getParent().getJavaName() + "()";
	}

	public void check() throws GeneralErrorException {
		for (VariableName vn = using.getFirst(); vn != null; vn = using.getNext()) {
			vn.check(pc);
		}
	}

	public String getCode() {
		StringBuffer sb = new StringBuffer();
		getCodeDebug(sb);
		getCodeDebugEnd(sb);
		return sb.toString();
	}

	public boolean equals(Object o) {
		// Entry names match ignoring case; hashCode upper-cases the name to stay consistent with
		// equals.
		return o instanceof Entry
				&& ((Entry) o).getServiceBridgeValueName().equalsIgnoreCase(getServiceBridgeValueName());
	}

	public int hashCode() {
		return getServiceBridgeValueName().toUpperCase().hashCode();
	}
}
