/*
 * Holds one numbered switch with its mnemonic, on and off condition names and linked declaration;
 * getName returns an empty string when no mnemonic is set.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ISwitch;

public class Switch implements ISwitch {

	int num;
	String mnemonic;
	String condNameOn;
	String condNameOff;
	VariableDeclaration var;
	
	public Switch(int num) {
		this.num=num;
	}
	
	@Override
	public String getName() {
		return mnemonic == null ? "" : mnemonic;	
	}
	
	@Override
	public VariableDeclaration getVariableDeclaration() {
		return var;
	}
	
	@Override
	public int getNum() {
		return num;
	}
		
}
