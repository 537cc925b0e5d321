package com.veltera.compiler;

/**
 * EXHIBIT [NAMED] {identifier | literal} ...: writes the items on one line to the standard output,
 * as DISPLAY UPON SYSOUT does; with NAMED each data item is preceded by its name and " = ".
 */
public class Exhibit extends Verb implements CobolToken, ErrorsNumbers {

	private boolean named;
	private VariableNameList vars = new VariableNameList();
	private TokenList items = new TokenList();

	public Exhibit(Token kw, Block parent, Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(kw, parent, pc, tm, error);
		Token t = tm.getToken();
		if ("NAMED".equals(t.getWord())) {
			named = true;
			t = tm.getToken();
		}
		// the items: data names and literals, kept in their order
		loop: while (true) {
			switch (t.getToknum()) {
			case ID:
				// The token is given back so getAny reads the whole name, with its qualifiers and
				// subscripts.
				tm.ungetToken();
				VariableName vn = VariableName.getAny(tm, error, parent, pc,
						new GetVarOpts(this, 0));
				if (vn == null) {
					throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
				}
				vars.addItem(vn);
				// items keeps the name token at its place in the list. getCode takes the matching
				// VariableName from vars, in the same order, each time it meets an ID.
				items.addItem(t);
				t = tm.getToken();
				continue loop;
			case LITERAL:
			case NUMERIC_LIT:
			case 10017:
				items.addItem(t);
				t = tm.getToken();
				continue loop;
			default:
				break loop;
			}
		}
		// At least one item is required.
		if (items.getItemNum() == 0) {
			throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
		}
		// The token that ended the list is given back for the next statement.
		tm.ungetToken();
	}

	@Override
	public void check() throws GeneralErrorException {
	}

	@Override
	public String getCode() {
		StringBuffer sb = new StringBuffer();
		sb.append(parent.getIndent());
		getCodeDebug(sb);
		sb.append("Factory.displayUponSysOut (");
		// The three parts of the output target come from the program's outdd setting.
		String[] targ = pc.getOutddProperty();
		sb.append(targ[0]);
		sb.append(',');
		sb.append(targ[1]);
		sb.append(',');
		sb.append(targ[2]);
		// The text starts with "" and items are joined by one space. For example, EXHIBIT NAMED A
		// "X" gives "" + "A = " + a + " " + "X".
		sb.append(",false,\"\"");
		int v = 0;
		int n = items.getItemNum();
		for (int i = 0; i < n; i++) {
			Token t = items.getAt(i);
			if (i > 0) {
				sb.append(" + \" \"");
			}
			sb.append(" + ");
			if (t.getToknum() == ID) {
				// The name is written as the source word that started the item.
				VariableName vn = vars.getAt(v++);
				if (named) {
					sb.append("\"");
					sb.append(Pcc.escapeString(t.getWord()));
					sb.append(" = \" + ");
				}
				sb.append(vn.getCode());
			} else {
				sb.append(getCodeLiteral(t));
			}
		}
		sb.append(");");
		sb.append(eol);
		getCodeDebugEnd(sb);
		return sb.toString();
	}
}
