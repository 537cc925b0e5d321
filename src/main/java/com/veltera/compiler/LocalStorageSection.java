/*
 * Parses the Local Storage section after StorageSection's constructor has run. It requires a
 * kind-712 header and a period, then reads each declaration that starts with a kind-10002 token.
 * Non-external declarations share the running memoryOffset, which is aligned before every
 * declaration.
 */
package com.veltera.compiler;

/**
 * <b>Local Storage Section</b> management. This class parses the Local
 * Storage section and keeps trace of the variables declared in it.
 */
public class LocalStorageSection extends StorageSection {

	/**
	 * LocalStorageSection class constructor
	 */
	public LocalStorageSection(Pcc pc, TokenManager tm, Errors error, Token ordinatorToken)
	throws	GeneralErrorException,
	EndOfProgramException 
	{
		super( pc, tm, error, ordinatorToken);

		Token sectionToken = tm.getToken();
		if (sectionToken.getToknum() != 712) throw new UnexpectedTokenException(sectionToken, error);

		Token ltmp = this.tm.getToken();
		if (ltmp.getToknum() != 10006) {
			this.error.print(188, 3, sectionToken, "'.'");
			this.tm.ungetToken();
		}

		// When pc reports an interface child, every declaration raises error 249 and is skipped by
		// the recovery loop.
		boolean interfaceChild = this.pc.isInterfaceChild();
		for (;;) {
			ltmp = this.tm.getToken();
			switch (ltmp.getToknum()) {
			case 10002:
				this.tm.ungetToken();
				try {
					memoryOffset += calcAlign(memoryOffset, align);
					VariableDeclaration decl = new VariableDeclaration(this, memoryOffset);
					if(interfaceChild) { 
						throw new GeneralErrorException(249, 4, decl.getNameToken(), decl.getName(), this.error);
					}
					vars.addItem(decl);
					this.pc.loadVariable(decl);
					int globalLenPrev = memoryOffset;
					// External declarations are placed at offset 0 and never advance memoryOffset.
					if (decl.isExternal()) {
						decl.calcOffset(this.pc, 0);
					} else {
						decl.calcOffset(this.pc, memoryOffset);
						// memoryOffset advances only when memIn1block is set; a redefining
						// declaration moves it only if its offset plus length passes it, so one at
						// offset 8 with length 10 leaves an offset of 40 unchanged.
						if (memIn1block) {
							if (decl.getRedefinesVar() != null) {
								int offset = decl.globalLen(globalLenPrev) + decl.getOffset();
								if (offset > memoryOffset) {
									memoryOffset = offset;
								}
							} else {
								int gl = decl.globalLen(globalLenPrev);
								memoryOffset += gl;
							}
						}
					}
				} catch (GeneralErrorException e) {
					for(;;) {
						ltmp = this.tm.getToken();
						// Recovery discards tokens through a period or a token with an empty word.
						if (ltmp.getToknum() == 10006 || ltmp.getWord().length() < 1) break;
	 				}
				}
				break;
			default:
				// Any other token ends the section; it is saved as lastToken and pushed back for
				// the next parser.
				lastToken = ltmp;
				this.tm.ungetToken();	// restore the first token which do not belong to this Section
				return;
			}
		}
	}
}
