/*
 * Parses the WORKING-STORAGE section after its header, reading EXEC blocks, level-switch clauses
 * and data item entries until it meets a token it does not handle, which it pushes back and stores
 * in lastToken for the caller. Each data item is placed at the running memoryOffset held by
 * StorageSection, loaded into the program context and added to vars. EXEC blocks are kept in
 * execList for code generation and for getExecList.
 */
package com.veltera.compiler;

public class WorkingStorageSection extends StorageSection {
	
	private VerbList execList = new VerbList();
	
	public WorkingStorageSection(Pcc pcc, TokenManager tm, Errors error) throws GeneralErrorException, EndOfProgramException {
		this(pcc,tm, error, null);
	}

	public WorkingStorageSection(Pcc pcc, TokenManager tm, Errors error, Token predefTok) throws GeneralErrorException, EndOfProgramException {
		super(pcc,tm, error, predefTok);
		// WORKING-STORAGE header
		Token tok = tm.getToken();
		if (tok.getToknum() != 706)
			throw new UnexpectedTokenException(tok, error);
		// a missing period is reported but parsing goes on
		if (tm.getToken().getToknum() != 10006) {
			error.print(188,3,tok,"'.'");
			tm.ungetToken();
		}
		// Data items are rejected with error 249 when the program context is an interface child.
		boolean insideInterface = pc.isInterfaceChild();
		// Level handed to each VariableDeclaration: 655 sets 4, 656 sets 1 and 646 restores 2, and
		// each of these must be followed by a period.
		int level = 2;
		tm.startWorkingStorage(tok);
		while(true) {
			tok = tm.getToken();
			switch (tok.getToknum()) {
			case 472: // EXEC
				try { 
					// An EXEC parse error is swallowed so the loop keeps going, and a period after
					// the block is optional.
					execList.addItem(new Exec(tok, null, pc, tm, error));
				} catch (GeneralErrorException e) {}
				Token tok2 = tm.getToken();
				if (tok2.getToknum() != 10006)
					tm.ungetToken();
				break;
			case 655:
			case 656:
				if (pcc instanceof FindAllMethods || pcc instanceof CobolClass || pcc instanceof CobolProgram) {
					level = tok.getToknum() == 655 ? 4 : 1;
				} else {
					throw new GeneralErrorException(98, 4 ,tok,tok.getWord(),error);
				}
				tok2 = tm.getToken();
				if (tok2.getToknum() != 10006)
					throw new ExpectedFoundException(tok2, error,".");
				break;
			case 646:
				level = 2;
				tok2 = tm.getToken();
				if (tok2.getToknum() != 10006)
					throw new ExpectedFoundException(tok2, error,".");
				break;
			case 10002: // level number of a data item
				tm.ungetToken();
				try { 
					// The offset is first advanced by what calcAlign returns for the current
					// offset and align.
					memoryOffset += StorageSection.calcAlign(memoryOffset, align);
					VariableDeclaration var = new VariableDeclaration(this,level, memoryOffset);
					if (insideInterface)
						throw new GeneralErrorException(249,4,var.getNameToken(),var.getName(), error);
					vars.addItem(var);
					pc.loadVariable(var);
					int tmpMem = memoryOffset; 
					// External items are laid out from offset 0 and never advance memoryOffset.
					if (var.isExternal()) {
						var.calcOffset(pc, 0);
					} else {
						var.calcOffset(pc, memoryOffset);
						// When memIn1block is false, items get offsets but memoryOffset is not
						// advanced past them.
						if (memIn1block) {
							// A REDEFINES item overlays earlier storage, so the offset moves only
							// if the item ends past it. At offset 100, an item at 40 with length
							// 80 ends at 120 and moves the offset to 120, while one with length 50
							// ends at 90 and leaves it at 100.
							if (var.getRedefinesVar() != null) {
								int endMem = var.getOffset() + var.globalLen(tmpMem);
								if (endMem > memoryOffset)
									memoryOffset = endMem;
							} else {
								memoryOffset += var.globalLen(tmpMem);
							}
						}
					}
				} catch (GeneralErrorException e) { 
					// Recovery skips tokens up to the next period or an empty word, so parsing can
					// resume at the following entry.
					while(true) {
						tok = tm.getToken();
						if (tok.getToknum() == 10006 || tok.getWord().length() < 1)
							break;
					}
				}
				break;
			default:
				// An unhandled token ends the section and is pushed back for the next parser.
				lastToken = tok;
				tm.ungetToken();
				return;
			}
		}
	}

	void getCodeHeader(StringBuffer buffer) {
		super.getCodeHeader(buffer);
		// With -xlvnull, a static low-value literal made of one zero byte is added to the class
		// header.
		String options = pc.getOption("-xlvnull");
		if (options != null) {
		    buffer.append("   static final   LiteralAll $lowVal$=Factory.getAllLiteral(new byte[] {0});");
		    buffer.append(eol);
		}
	}

	public String getCode(StringBuffer generalHeader) {
		StringBuffer sb = new StringBuffer();
		sb.append(super.getCode(generalHeader));
		// Each EXEC block is given generalHeader, and only the superclass code makes up the
		// returned string.
		for (Exec exec = (Exec)execList.getFirst(); exec != null; exec = (Exec)execList.getNext()) {
			exec.getCode(generalHeader);
		}
		return sb.toString();
	}
	public VerbList getExecList() {
		return execList;
	}
}
