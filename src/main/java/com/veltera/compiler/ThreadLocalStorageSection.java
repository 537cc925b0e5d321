package com.veltera.compiler;

/**
 * <b>Thread Local Storage Section</b>: the items each thread of the run unit holds a copy of.
 * They come from the THREAD-LOCAL-STORAGE SECTION and from the WORKING-STORAGE items declared
 * THREAD-LOCAL outside a function.
 */
public class ThreadLocalStorageSection extends StorageSection {

	/** A section that only takes the THREAD-LOCAL items of the working storage. */
	public ThreadLocalStorageSection(Pcc pc, TokenManager tm, Errors error) {
		// Nothing is parsed here; the items come in later through adopt.
		super(pc, tm, error, null);
	}

	public ThreadLocalStorageSection(Pcc pc, TokenManager tm, Errors error, Token firstToken)
			throws GeneralErrorException, EndOfProgramException {
		super(pc, tm, error, null);
		parse(firstToken);
	}

	/** Reads the section from its first token (THREAD-LOCAL-STORAGE) on. */
	void parse(Token first) throws GeneralErrorException, EndOfProgramException {
		firstToken = first;
		Token sectionToken = tm.getToken();
		// After THREAD-LOCAL-STORAGE the next token must be SECTION (712 in the reserved word
		// table).
		if (sectionToken.getToknum() != 712) {
			throw new UnexpectedTokenException(sectionToken, error);
		}
		Token t = tm.getToken();
		// A missing period is reported and the token put back, and parsing goes on.
		if (t.getToknum() != 10006) {
			error.print(188, 3, sectionToken, "'.'");
			tm.ungetToken();
		}
		boolean interfaceChild = pc.isInterfaceChild();
		// Each entry begins with a level number; the first token of any other kind ends the
		// section and is put back.
		while ((t = tm.getToken()).getToknum() == NUMERIC_LIT) {
			tm.ungetToken();
			try {
				// Each entry starts at the next aligned offset, so an item's length never decides
				// where the next one begins.
				memoryOffset += calcAlign(memoryOffset, align);
				VariableDeclaration decl = new VariableDeclaration(this, memoryOffset);
				// The entry is parsed in full first so that the error can name it; it is then
				// dropped like any faulty entry.
				if (interfaceChild) {
					throw new GeneralErrorException(249, 4, decl.getNameToken(), decl.getName(),
							error);
				}
				add(decl);
			} catch (GeneralErrorException e) {
				// skip the rest of the faulty entry
				while ((t = tm.getToken()).getToknum() != 10006 && t.getWord().length() >= 1) {
				}
			}
		}
		lastToken = t;
		tm.ungetToken();
	}

	/** Takes the THREAD-LOCAL items of the working storage. */
	void adopt(VariableDeclarationList tlVars) {
		// The items keep their working storage order, and each one is aligned as a parsed entry
		// would be.
		for (int i = 0; i < tlVars.getItemNum(); i++) {
			memoryOffset += calcAlign(memoryOffset, align);
			add(tlVars.getAt(i));
		}
	}

	private void add(VariableDeclaration decl) {
		vars.addItem(decl);
		pc.loadVariable(decl);
		// External items get offset 0 and take no room in the section's own storage.
		if (decl.isExternal()) {
			decl.calcOffset(pc, 0);
			return;
		}
		int start = memoryOffset;
		decl.calcOffset(pc, memoryOffset);
		// Only when all memory is one block do item lengths move memoryOffset forward.
		if (memIn1block) {
			// A REDEFINES item overlaps storage already counted, so the block grows only past its
			// end: with memoryOffset 100, an item at 40 of length 80 ends at 120 and moves it to
			// 120, one of length 50 leaves it at 100.
			if (decl.getRedefinesVar() != null) {
				int end = decl.globalLen(start) + decl.getOffset();
				if (end > memoryOffset) {
					memoryOffset = end;
				}
			} else {
				memoryOffset += decl.globalLen(start);
			}
		}
	}
}
