/*
 * Common base for data sections that hold a list of variable declarations and generate their Java
 * code. The constructor reads the compile options that control the memory layout: one shared block
 * (`-m1`, only under a `CobolProgram` root), the memory type (`-xms`, `-xmsn`), the alignment
 * (`-align=`) and the default fill byte. `getCode` first emits the shared `wsMem` declaration when
 * it is enabled. It then appends each declaration's own code in list order.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IDataSection;

public abstract class StorageSection implements CobolToken, ErrorsNumbers, IDataSection {
    TokenManager tm;
    Errors error;
    Pcc pc;
    VariableDeclarationList vars = new VariableDeclarationList();
    /**
     * Size of the shared block; `getCode` emits whatever value it holds at call time.
     */
    int memoryOffset = 0;
    final boolean memIn1block;
    final boolean optionXMS;
    final boolean optionXMSN;
    final byte defaultByte;
	final int align;
	
	Token firstToken;
	Token lastToken;

    public StorageSection(Pcc pc, TokenManager tm, Errors error, Token startToken)
            throws GeneralErrorException, EndOfProgramException {
        this.firstToken = startToken;
        this.pc = pc;
        this.error = error;
        this.tm = tm;

        memIn1block = this.pc.getOption("-m1") != null
                && pc.getRoot() instanceof CobolProgram;

        optionXMS = this.pc.getOption("-xms") != null;
        optionXMSN = this.pc.getOption("-xmsn") != null;

		int n;
		// `Integer.parseInt(null)` throws `NumberFormatException`, so a missing `-align=` value
		// falls back to 1, the same as an unparsable one.
		try {
			n = Integer.parseInt(this.pc.getOption("-align="));
			// Values below 1 are forced to 1, which keeps the modulo in `calcAlign` from dividing
			// by zero.
			if (n < 1) n = 1;
        } catch (NumberFormatException fe) { n = 1; }
		align = n;

        defaultByte = VariableDeclaration.getDefaultByte(tm.getOptionList(), false, true);
    }

    void getCodeHeader(StringBuffer sb) {
        sb.append("/* class = [" + getClass().getName() + "] */" + eol);
    }

    public String getCode(StringBuffer debugCode) {
        StringBuffer finalCode = new StringBuffer();

        getCodeHeader(finalCode);
        // The block's type depends on the options: `Memory` from `getNotOptmzdMem` when both
        // `-xms` and `-xmsn` are set, `Memory` from `getMem` with `-xms` alone, and a plain byte
        // array otherwise.
        if (memIn1block) {
            if (optionXMS) {
                if (optionXMSN) {
                    finalCode.append("   public Memory wsMem=Factory.getNotOptmzdMem(");
                } else {
                    finalCode.append("   public Memory wsMem = Factory.getMem (");
                }
            } else {
                finalCode.append("   public byte wsMem[] = Factory.getMem (");
            }
            finalCode.append(memoryOffset);
            // 32 is the space character
            if (defaultByte != 32) {
                finalCode.append(", (byte)");
                finalCode.append(defaultByte);
            }
            finalCode.append(");" + eol);
            finalCode.append(eol);
        }
        VariableDeclaration vd = vars.getFirst();
        while (vd != null) {
            finalCode.append(vd.getCode(debugCode));
            vd = vars.getNext();
        }
        return finalCode.toString();
    }


    public final VariableDeclarationList getVariableDeclarationList() { return vars; }

    public final Token getFirstToken() { return firstToken; }

	public final Token getLastToken() { return lastToken; }

	/**
	 * Returns the padding needed to bring `offset` up to a multiple of `align`, using a bit mask
	 * that assumes `align` is a power of two. For align 8 and offset 13: 13 % 8 = 5, 8 - 5 = 3,
	 * and 3 & 7 = 3. For offset 16 the result is 8 & 7 = 0.
	 */
	static int calcAlign(int offset, int align) {
		return ((align - (offset % align)) & (align - 1));
	}

}
