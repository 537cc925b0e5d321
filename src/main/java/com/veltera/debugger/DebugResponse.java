package com.veltera.debugger;

import com.veltera.debugger.tree.Tree;

import java.io.Serializable;

/**
 * The answer of the debugged program to a command: a return code (0 ok, 103 program ended, else a
 * {@link DebuggerException} id) and a message to show, plus what the command asked for: the
 * trees of displayed variables, a variable's name, type and value, the program that is
 * suspended and where, or the debug information of a program.
 */
public class DebugResponse implements Serializable {
	/**
	 * Responses travel between processes as Java serialized objects (see
	 * DebugUtilities.writeResponse), so both ends need the same class shape and this id.
	 */
	private static final long serialVersionUID = 20L;

	/**
	 * Debug information of a program class, as the program sends it (command _getinfo).
	 */
	public static class DebugInfo implements Serializable {
		/**
		 * Sent inside DebugResponse, so the same id rule applies here.
		 */
		private static final long serialVersionUID = 20L;

		private String className;
		private String[] filenames;
		private DebugLine[] lines;
		private DebugParagraph[] paragraphs;
		private DebugCopyFile[] copyfiles;
		private String sourcefile;
		private String copyPath;
		private long timestamp;
		private boolean jumpCommandSupported;
		private String[] compilerOptions;
		protected String[] fileSeparators;
		private byte[] listingInfos;
		private String errorString;

		public DebugInfo(String className, String[] filenames, DebugLine[] lines,
				DebugParagraph[] paragraphs, DebugCopyFile[] copyfiles, String sourcefile,
				String copyPath, long timestamp, boolean jumpCommandSupported,
				String[] compilerOptions, String[] fileSeparators, byte[] listingInfos) {
			this.className = className;
			this.filenames = filenames;
			this.lines = lines;
			this.paragraphs = paragraphs;
			this.copyfiles = copyfiles;
			this.sourcefile = sourcefile;
			this.copyPath = copyPath;
			this.timestamp = timestamp;
			this.jumpCommandSupported = jumpCommandSupported;
			this.compilerOptions = compilerOptions;
			this.fileSeparators = fileSeparators;
			this.listingInfos = listingInfos;
		}

		/**
		 * Error form: only errorString is set. The other getters give null, 0 or false,
		 * getInfoFormat gives 3 and getCompilerOptions an empty array.
		 */
		public DebugInfo(String errorString) {
			this.errorString = errorString;
		}

		public String getClassName() {
			return className;
		}

		public String[] getFilenames() {
			return filenames;
		}

		public DebugLine[] getLines() {
			return lines;
		}

		public DebugParagraph[] getParagraphs() {
			return paragraphs;
		}

		public DebugCopyFile[] getCopyfiles() {
			return copyfiles;
		}

		public String getSourcefile() {
			return sourcefile;
		}

		public String getCopyPath() {
			return copyPath;
		}

		public long getTimestamp() {
			return timestamp;
		}

		public boolean isJumpCommandSupported() {
			return jumpCommandSupported;
		}

		public String[] getCompilerOptions() {
			// Never null, so callers can loop without a check.
			return compilerOptions != null ? compilerOptions : new String[0];
		}

		/**
		 * The source files the program carries in its class (the compiler's listing
		 * information, see {@link ListingInfo}), null when it carries none.
		 */
		public byte[] getListingInfos() {
			return listingInfos;
		}

		/**
		 * The format of the debug information: 4 when the source files come with it (the
		 * listing information), 3 for the tables alone.
		 */
		public int getInfoFormat() {
			return listingInfos != null ? 4 : 3;
		}

		/**
		 * The compiler settings among the compiler options ({@code name=value}, as
		 * {@code veltera.compiler.debug.replaced_source=false}), null when there are none.
		 */
		public String[] getCompilerProps() {
			java.util.List<String> props = new java.util.ArrayList<String>();
			String[] opts = getCompilerOptions();
			for (int i = 0; i < opts.length; i++) {
				// Entries starting with "-" are switches and are skipped even when they hold "=".
				// A "=" in first place does not count, so "=x" is dropped.
				if (!opts[i].startsWith("-") && opts[i].indexOf('=') > 0) {
					props.add(opts[i]);
				}
			}
			// Null rather than an empty array when nothing matches.
			return props.isEmpty() ? null : props.toArray(new String[props.size()]);
		}

		public String getErrorString() {
			return errorString;
		}

		/**
		 * The path separator of the machine that compiled the program (second of the separators
		 * the debug tables record), or this machine's when not recorded.
		 */
		public String getPathSeparator() {
			// Only entry 1 is used here. With fewer than two entries the local separator is
			// returned, which may differ from the one on the compiling machine.
			if (fileSeparators != null && fileSeparators.length > 1) {
				return fileSeparators[1];
			}
			return java.io.File.pathSeparator;
		}
	}

	private int returnCode;
	private String message;
	private int firstBlockMode;
	private String lastProgram;
	private int lastLine;
	private String lastFile;
	private int lastFileIndex;
	private Tree[] trees;
	private String varName;
	private String varValue;
	private int varType;
	private int varOffset;
	private int varLength;
	private DebugInfo debugInfo;
	private ParagraphObject[] parStack;
	private ThreadObject[] threads;
	private ThreadObject currThread;
	private Breakpoint[] breakpoints;
	private Watch[] monitors;

	/**
	 * Every other field starts at its default: arrays and strings null, numbers 0, so
	 * firstBlockMode is 0 until set.
	 */
	public DebugResponse(int returnCode, String message) {
		this.returnCode = returnCode;
		this.message = message;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Kind of answer: 0 for the answer to a command, 1 for a notice that the program stopped
	 * (breakpoint, step, monitor) that the front end did not ask for.
	 */
	public int getFirstBlockMode() {
		return firstBlockMode;
	}

	public void setFirstBlockMode(int firstBlockMode) {
		this.firstBlockMode = firstBlockMode;
	}

	/**
	 * The program class that is suspended when the answer is sent, or null.
	 */
	public String getLastProgram() {
		return lastProgram;
	}

	public int getLastLine() {
		return lastLine;
	}

	public String getLastFile() {
		return lastFile;
	}

	public int getLastFileIndex() {
		return lastFileIndex;
	}

	/**
	 * Argument order is program, file, file index, line, unlike the order of the getters above.
	 */
	public void setPosition(String program, String file, int fileIndex, int line) {
		this.lastProgram = program;
		this.lastFile = file;
		this.lastFileIndex = fileIndex;
		this.lastLine = line;
	}

	public Tree[] getTrees() {
		return trees;
	}

	public Tree getTree() {
		// Null both when no trees were set and when the array is empty.
		return trees != null && trees.length > 0 ? trees[0] : null;
	}

	public void setTrees(Tree[] trees) {
		this.trees = trees;
	}

	public String getVarName() {
		return varName;
	}

	public String getVarValue() {
		return varValue;
	}

	public int getVarType() {
		return varType;
	}

	public int getVarOffset() {
		return varOffset;
	}

	public int getVarLength() {
		return varLength;
	}

	/**
	 * All five values are replaced together, so a response carries at most one variable.
	 */
	public void setVar(String name, String value, int type, int offset, int length) {
		this.varName = name;
		this.varValue = value;
		this.varType = type;
		this.varOffset = offset;
		this.varLength = length;
	}

	public DebugInfo getDebugInfo() {
		return debugInfo;
	}

	public void setDebugInfo(DebugInfo debugInfo) {
		this.debugInfo = debugInfo;
	}

	/**
	 * The perform stack when the program stopped (outermost first), null when not sent.
	 */
	public ParagraphObject[] getParStack() {
		return parStack;
	}

	public void setParStack(ParagraphObject[] parStack) {
		this.parStack = parStack;
	}

	/**
	 * The threads of the program when it stopped, and the one that stopped; null when not sent.
	 */
	public ThreadObject[] getThreads() {
		return threads;
	}

	public ThreadObject getCurrThread() {
		return currThread;
	}

	/**
	 * Both are replaced in one call.
	 */
	public void setThreads(ThreadObject[] threads, ThreadObject currThread) {
		this.threads = threads;
		this.currThread = currThread;
	}

	/**
	 * The breakpoints after a breakpoint command, null when not sent.
	 */
	public Breakpoint[] getBreakpoints() {
		return breakpoints;
	}

	public void setBreakpoints(Breakpoint[] breakpoints) {
		this.breakpoints = breakpoints;
	}

	/**
	 * The monitors after a monitor command, null when not sent.
	 */
	public Watch[] getMonitors() {
		return monitors;
	}

	public void setMonitors(Watch[] monitors) {
		this.monitors = monitors;
	}
}
