package com.veltera.compiler;

/**
 * The Java names of the SQL communication area's items (SQLCA, SQLCODE, SQLERRMC ...) as the
 * generated embedded-SQL code reads and sets them. By default an item is named as its COBOL
 * name makes it (upper case, '-' as '_'). Under -jjms the items are fields of the
 * working-storage object ($ws$), inside the object of the SQLCA copy file when the program
 * copies a file named SQLCA; with capitalized names each name is written with an upper-case
 * first letter and the rest in lower case.
 */
public class SQLCA {

	final String SQLCA;
	final String SQLCAID;
	final String SQLCABC;
	final String SQLCODE;
	final String SQLERRML;
	final String SQLERRMC;
	final String SQLERRP;
	final String SQLERRD;
	final String SQLWARN;
	final String SQLWARN0;
	final String SQLWARN1;
	final String SQLWARN2;
	final String SQLWARN3;
	final String SQLWARN4;
	final String SQLWARN5;
	final String SQLWARN6;
	final String SQLWARN7;
	final String SQLSTATE;

	private final String prefix;
	private final boolean capitalize;

	public SQLCA(boolean optionMS) {
		this(optionMS, false, false);
	}

	/**
	 * optionMS: the names under -jjms; inCopy: the SQLCA items come from a copy file named
	 * SQLCA; capitalize: the -jjms names are capitalized.
	 */
	public SQLCA(boolean optionMS, boolean inCopy, boolean capitalize) {
		// Capitalizing applies only under -jjms, so without it every name keeps its COBOL spelling
		// whatever capitalize says.
		this.capitalize = optionMS && capitalize;
		if (!optionMS) {
			prefix = "";
		} else if (inCopy) {
			// capitalize is assigned above because name() reads it, so the group name in this
			// prefix is capitalized too, as Sqlca.
			prefix = MSVariableGenerator.WSS_OBJ + "." + name("SQLCA") + ".";
		} else {
			prefix = MSVariableGenerator.WSS_OBJ + ".";
		}
		// The fields are built only after prefix is fixed, since field() prepends it to every
		// name.
		SQLCA = field("SQLCA");
		SQLCAID = field("SQLCAID");
		SQLCABC = field("SQLCABC");
		SQLCODE = field("SQLCODE");
		SQLERRML = field("SQLERRML");
		SQLERRMC = field("SQLERRMC");
		SQLERRP = field("SQLERRP");
		SQLERRD = field("SQLERRD");
		SQLWARN = field("SQLWARN");
		SQLWARN0 = field("SQLWARN0");
		SQLWARN1 = field("SQLWARN1");
		SQLWARN2 = field("SQLWARN2");
		SQLWARN3 = field("SQLWARN3");
		SQLWARN4 = field("SQLWARN4");
		SQLWARN5 = field("SQLWARN5");
		SQLWARN6 = field("SQLWARN6");
		SQLWARN7 = field("SQLWARN7");
		SQLSTATE = field("SQLSTATE");
	}

	private String name(String cobolName) {
		if (!capitalize) {
			return cobolName;
		}
		// The first character is kept as given and the rest lowered, so SQLERRMC becomes Sqlerrmc.
		return cobolName.charAt(0) + cobolName.substring(1).toLowerCase();
	}

	private String field(String cobolName) {
		return prefix + name(cobolName);
	}
}
