/*
 * Resolves which implementation class backs each kind of file: index, input, output, sequential,
 * line sequential and relative. Each resolver reads a Config property; when it is unset, or names
 * a built-in alias, a DEF_ default class is returned, and otherwise the value is loaded with
 * Class.forName and must extend the matching runtime base type. A class that cannot be loaded, or
 * has the wrong type, reaches the caller as a VelteraRuntimeException. The methods without the In
 * suffix only delegate to their In counterparts, and the String overloads of getSequential,
 * getLineSequential and getRelative always throw UnsupportedOperationException.
 */
package com.veltera.io;

import com.veltera.rts.Config;
import com.veltera.rts.DynamicFile;
import com.veltera.rts.DynamicInput;
import com.veltera.rts.DynamicOutput;
import com.veltera.rts.VelteraRuntimeException;

public class FileTypeManager {
	public static final Class DEF_Index = DynamicJIsam.class;
	public static final Class DEF_Input = DeviceFile.Input.class;
	public static final Class DEF_Output = DeviceFile.Output.class;
	public static final Class DEF_OutputASA = ASAOutput.class;
	public static final Class DEF_Relative = DynamicRelative.class;
	public static final Class DEF_Sequential = DynamicSequential.class;
	public static final Class DEF_VarSeq = DynamicVarSeq.class;
	/**
	 * Decided once, when the class loads: .file.linesequential_N equal to 1 picks DynamicLSeqMF_N,
	 * and any other value, including the default 0, picks DynamicLSeq8bit. Changing the property
	 * afterwards has no effect on this field.
	 */
	public static final Class DEF_LineSequential = (Config
			.getProperty(".file.linesequential_N", 0) == 1 ? DynamicLSeqMF_N.class
			: DynamicLSeq8bit.class);

	public static Class getIndex() {
		return getIndex(Config.getProperty(".file.index", null));
	}

	/**
	 * Uses the given name in place of reading .file.index, and then follows the same rules as
	 * getIndexIn.
	 */
	public static Class getIndex(String prop) {
		return getIndexIn(prop);
	}

	public static Class getIndexIn() {
		return getIndexIn(Config.getProperty(".file.index", null));
	}

	/**
	 * null, "picoisam" and "jisam" match without regard to case and give DEF_Index; any other
	 * value is taken as a fully qualified class name. For example, "JISAM" gives DynamicJIsam.
	 */
	private static Class getIndexIn(String prop) {
		if (prop == null || "picoisam".equalsIgnoreCase(prop)
				|| "jisam".equalsIgnoreCase(prop)) {
			return DEF_Index;
		} else {
			Class result;

			try {
				result = Class.forName(prop);
				// Thrown inside the try so that a wrong type and a missing class both reach the
				// caller as VelteraRuntimeException.
				if (!DynamicFile.class.isAssignableFrom(result))
					throw new InstantiationException(prop + "!="
							+ DynamicFile.class);
			} catch (Exception e) {
				throw new VelteraRuntimeException(e);
			}
			return result;
		}
	}

	static Class getOutput() {
		return getOutputIn();
	}

	public static Class getOutputIn() {
		return getOutputIn(false);
	}

	/**
	 * ASA only matters when .file.output is unset: it then picks ASAOutput over DeviceFile.Output.
	 * A configured class replaces both, and it must implement DynamicOutput rather than
	 * DynamicFile.
	 */
	public static Class getOutputIn(boolean ASA) {
		Class result;
		String prop = Config.getProperty(".file.output", null);
		if (prop == null)
			result = ASA ? DEF_OutputASA : DEF_Output;
		else {
			try {
				result = Class.forName(prop);
				if (!DynamicOutput.class.isAssignableFrom(result))
					throw new InstantiationException(prop + "!="
							+ DynamicOutput.class);
			} catch (Exception e) {
				throw new VelteraRuntimeException(e);
			}
		}
		return result;
	}

	static Class getInput() {
		return getInputIn();
	}

	/**
	 * The input class is checked against DynamicInput, unlike the sequential, line sequential and
	 * relative resolvers, which check against DynamicFile.
	 */
	public static Class getInputIn() {
		Class result;
		String prop = Config.getProperty(".file.input", null);
		if (prop == null)
			result = DEF_Input;
		else {
			try {
				result = Class.forName(prop);
				if (!DynamicInput.class.isAssignableFrom(result))
					throw new InstantiationException(prop + "!="
							+ DynamicInput.class);
			} catch (Exception e) {
				throw new VelteraRuntimeException(e);
			}
		}
		return result;
	}

	public static Class getSequential(boolean variable) {
		return getSequentialIn(variable);
	}

	public static Class getSequentialIn(boolean variable) {
		Class result;
		String prop = Config.getProperty(".file.sequential", null);
		// variable picks DynamicVarSeq over DynamicSequential when .file.sequential is unset or seqacu.
		if (prop == null || "seqacu".equalsIgnoreCase(prop))
			result = variable ? DEF_VarSeq : DEF_Sequential;
		else {
			try {
				result = Class.forName(prop);
				if (!DynamicFile.class.isAssignableFrom(result))
					throw new InstantiationException(prop + "!="
							+ DynamicFile.class);
			} catch (Exception e) {
				throw new VelteraRuntimeException(e);
			}
		}
		return result;
	}

	public static Class getLineSequential() {
		return getLineSequentialIn();
	}

	public static Class getLineSequentialIn() {
		Class result;
		String prop = Config.getProperty(".file.linesequential", null);
		// An unset property, or lseqacu, falls back to the choice made at class load in DEF_LineSequential.
		if (prop == null || "lseqacu".equalsIgnoreCase(prop)) {
			result = DEF_LineSequential;
		} else {
			try {
				result = Class.forName(prop);
				if (!DynamicFile.class.isAssignableFrom(result))
					throw new InstantiationException(prop + "!="
							+ DynamicFile.class);
			} catch (Exception e) {
				throw new VelteraRuntimeException(e);
			}
		}
		return result;
	}

	public static Class getRelative() {
		return getRelativeIn();
	}

	/**
	 * Relative files have no alias name, so any non-null value of .file.relative is loaded as a
	 * class name.
	 */
	public static Class getRelativeIn() {
		Class result;
		String prop = Config.getProperty(".file.relative", null);
		if (prop == null)
			result = DEF_Relative;
		else {
			try {
				result = Class.forName(prop);
				if (!DynamicFile.class.isAssignableFrom(result))
					throw new InstantiationException(prop + "!="
							+ DynamicFile.class);
			} catch (Exception e) {
				throw new VelteraRuntimeException(e);
			}
		}
		return result;
	}

	/**
	 * Name-based lookup is not supported for this organization, so this overload always throws.
	 */
	public static Class getSequential(String prop) {
		throw new UnsupportedOperationException();
	}

	public static Class getLineSequential(String prop) {
		throw new UnsupportedOperationException();
	}

	public static Class getRelative(String prop) {
		throw new UnsupportedOperationException();
	}
}
