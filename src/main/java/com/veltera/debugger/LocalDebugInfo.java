/*
 * Builds and queries a symbol table for a debugged COBOL program by running the compiler's
 * analysis on its source again. loadMetadata runs analyzeSource, optionally on its own thread.
 * analyzeSource rebuilds a compiler argument list from the recorded options, sets up copy-file
 * lookup and calls Pcc.analyze. The load methods then walk the repository and the data and
 * procedure divisions, recording each named item's declaration in metadata through
 * putMemberLocation. getMemberLocation and normalizeVarName resolve a name typed in the debugger,
 * possibly qualified with OF, IN or dots, to one declaration; callers should use isReady or
 * waitUntilIsReady first, because the loading thread fills metadata.
 */
package com.veltera.debugger;

import com.veltera.compiler.CobolClass;
import com.veltera.compiler.CobolMethod;
import com.veltera.compiler.DataDivision;
import com.veltera.compiler.Errors;
import com.veltera.compiler.FileDescriptor;
import com.veltera.compiler.FileDescriptorList;
import com.veltera.compiler.OptionList;
import com.veltera.compiler.Paragraph;
import com.veltera.compiler.Pcc;
import com.veltera.compiler.PreProcessor;
import com.veltera.compiler.ProcedureDivision;
import com.veltera.compiler.Repository;
import com.veltera.compiler.Token;
import com.veltera.compiler.VariableDeclaration;
import com.veltera.compiler.VariableDeclarationList;
import com.veltera.compiler.VariableName;
import com.veltera.interfaces.compiler.FileFinder;
import com.veltera.interfaces.compiler.IPccExtension6;
import com.veltera.interfaces.compiler.PreProcessorReaderProvider;
import com.veltera.interfaces.debugger.IFileLoader;
import com.veltera.rts.Config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class LocalDebugInfo extends DebugResponse.DebugInfo {
	private static final long serialVersionUID = 1L;

	/**
	 * Values of metadataLoadState: LOADING while analysis runs, LOADED on success, and ERROR when
	 * an error string was given or the analysis failed.
	 */
	private static final int NOT_LOADED = 0;

	private static final int LOADING = 1;

	private static final int LOADED = 2;

	private static final int ERROR = 3;

	/**
	 * Where a named item is declared: the line number (from getFLN) and file of its name token,
	 * plus the compiler object it came from, which is a VariableDeclaration, FileDescriptor or
	 * Paragraph.
	 */
	public static class Location {
		public final int line;

		public final Filename file;

		public final int fileIndex;

		public final Object element;

		/**
		 * True when the entry was registered under a capacity variable's name, with element being
		 * that capacity's declaration; normalizeVarName then adds no OF qualification.
		 */
		public final boolean capacityVar;

		/**
		 * Set only by the copy constructor, which getMemberLocation uses whenever a name mapped to
		 * more than one entry.
		 */
		public final boolean hasDuplicates;

		public Location(int line, Filename file, int fileIndex, Object element,
				boolean capacityVar) {
			this(line, file, fileIndex, element, capacityVar, false);
		}

		public Location(Location l) {
			this(l.line, l.file, l.fileIndex, l.element, l.capacityVar, true);
		}

		private Location(int line, Filename file, int fileIndex, Object element,
				boolean capacityVar, boolean hasDuplicates) {
			this.line = line;
			this.file = file;
			this.fileIndex = fileIndex;
			this.element = element;
			this.capacityVar = capacityVar;
			this.hasDuplicates = hasDuplicates;
		}

	}

	/**
	 * Read and written only under this object's lock, so waiting threads see the state the loading
	 * thread left.
	 */
	private int metadataLoadState = NOT_LOADED;

	/*
	 * String becomes Location or List<Location>
	 */
	private Map metadata = new HashMap();

	/**
	 * Source format reported by the first preprocessor after analysis; it stays 0 if analysis or
	 * that lookup failed.
	 */
	private int format;

	private static final Set COMPILER_OPTIONS;

	private DebuggerInvoker invoker;

	/**
	 * Set when the recorded options contain -dx; normalizeVarName then accepts variables and
	 * ancestors whatever isUsed says.
	 */
	private boolean usedAll;

	private boolean nestedPrograms;

	static {
		// Only these options are passed on to the analysis. Entries ending in '=' match options
		// that carry a value, because analyzeSource compares only the text up to and including
		// '='; for example, -ce=cbl:cpy is checked as -ce=.
		COMPILER_OPTIONS = Collections.unmodifiableSet(new HashSet() {

			{
				this.add("-ca");
				this.add("-cdlz");
				this.add("-ce=");
				this.add("-cghv");
				this.add("-cm");
				this.add("-cms");
				this.add("-cp");
				this.add("-csl");
				this.add("-cv");
				this.add("-d");
				this.add("-ds");
				this.add("-exec=");
				this.add("-flsu");
				this.add("-noexec");
				this.add("-rc=");
				this.add("-rm=");
				this.add("-rw=");
				this.add("-s78c");
				this.add("-sa");
				this.add("-scnl");
				this.add("-scnu");
				this.add("-sf");
				this.add("-sl");
				this.add("-smat");
				this.add("-st");
				this.add("-sv");
				this.add("-xms");
				this.add("-xoldsmat");
			}
		});
	}

	public LocalDebugInfo(DebuggerInvoker invoker, DebugResponse.DebugInfo dbgInfo) {
		super(dbgInfo.getClassName(), dbgInfo.getFilenames(), dbgInfo
				.getLines(), dbgInfo.getParagraphs(), dbgInfo.getCopyfiles(),
				dbgInfo.getSourcefile(), dbgInfo.getCopyPath(), dbgInfo
						.getTimestamp(), dbgInfo.isJumpCommandSupported(),
				dbgInfo.getCompilerOptions(), dbgInfo.fileSeparators, dbgInfo.getListingInfos());
		this.invoker = invoker;
	}

	public LocalDebugInfo(String errorString) {
		super(errorString);
	}

	/**
	 * The state is set to LOADING before the thread starts, so isReady and waitUntilIsReady
	 * already see a load in progress when this call returns.
	 */
	public void loadMetadata(boolean withThread) {
		if (withThread) {
			setMetadataLoadState(LOADING);
			new Thread() {
				public void run() {
					Config.b();
					loadMetadata();
				};
			}.start();
		} else {
			loadMetadata();
		}
	}

	/**
	 * True in every state except LOADING, including NOT_LOADED and ERROR, so being ready does not
	 * mean that metadata was found.
	 */
	public synchronized boolean isReady() {
		return metadataLoadState != LOADING;
	}

	/**
	 * Blocks until the notifyAll at the end of loadMetadata; an interrupt ends the wait early and
	 * is swallowed.
	 */
	public synchronized void waitUntilIsReady() {
		if (metadataLoadState == LOADING) {
			try {
				wait();
			} catch (InterruptedException e) {
			}
		}
	}
	
	private synchronized void setMetadataLoadState(int state) {
		this.metadataLoadState = state;
	}
	
	/**
	 * Turns a debugger expression into the name to evaluate, or null for an unknown name, for a
	 * paragraph, or for an unused variable unless usedAll is set or it is level 78. A subscript is
	 * cut off first and reattached last: x(3), declared twice and placed under group G, gives X OF
	 * G (3).
	 */
	public String normalizeVarName(String varName, int line, TextFile gtf) {
		int x;
		String indexes = "";
		if ((x = varName.indexOf('(')) >= 0) {
			indexes = " " + varName.substring(x);
			varName = varName.substring(0, x).trim();
		}
		String newName = null;
		Location loc = getMemberLocation(varName, line, gtf); 
		if (loc != null) {
			if (loc.element instanceof VariableDeclaration) {
				VariableDeclaration varDecl = (VariableDeclaration)loc.element;
				if (usedAll || varDecl.getLevel() == 78 || varDecl.isUsed()) {
					StringBuilder sb = new StringBuilder();
					sb.append(varDecl.getName());
					// Qualification is added only when the lookup was ambiguous and never for
					// capacity entries; ancestors that fail isUsed are skipped unless usedAll is
					// set.
					if (!loc.capacityVar && loc.hasDuplicates) {
					    VariableDeclaration parent = varDecl.getParent();
					    while (parent != null) {
					        if (usedAll || parent.isUsed()) {
					            sb.append(" OF ");
					            sb.append(parent.getName());
					        }
					        parent = parent.getParent();
					    }
					}
					sb.append(indexes);
					newName = sb.toString();
				}
			} else if (loc.element instanceof FileDescriptor) {
				newName = ((FileDescriptor)loc.element).getNameToken().getOriginalWord();
			}
		}
		return newName;
	}

	/**
	 * Looks the name up after uppercasing it, turning '_' into '-' and dropping any subscript. The
	 * table key is the item's own name: the text after the last dot, or else the word before the
	 * first space, so both "A OF B" and "B.A" look up A. A single stored entry is returned as it
	 * is; a list is narrowed by scope and qualifiers, and the chosen entry comes back as a copy
	 * with hasDuplicates set.
	 */
	public Location getMemberLocation(String varName, int line, TextFile gtf) {
		String key = varName.toUpperCase().replace('_', '-');
		int idx;

		if ((idx = key.indexOf('(')) >= 0) {
			key = key.substring(0, idx).trim();
		}
		// strip OF xxxx, or xxxx OF ...
		String nTag = key;
		int dot = nTag.lastIndexOf('.');
		// A dot at the very end is not treated as a qualifier separator, so the space rule applies
		// instead.
		if (dot >= 0 && dot < nTag.length() - 1) {
			nTag = nTag.substring(dot + 1).trim();
		} else if ((idx = nTag.indexOf(' ')) >= 0) {
			nTag = nTag.substring(0, idx).trim();
		}
		Object loc = metadata.get(nTag);
		if (loc instanceof List) {
			// Splitting on OF, IN or dots gives the item followed by its qualifiers, innermost
			// first. Dotted input lists the outermost name first, so the array is reversed: "B.A"
			// becomes [A, B].
			String[] elems = key.split("(\\s+(OF|IN)\\s+)|(\\.)");
			if (dot >= 0) {
				for (int i = 0, j = elems.length - 1; i < j; i++, j--) {
					String tmp = elems[i];
					elems[i] = elems[j];
					elems[j] = tmp;
				}
			}
			List locs = (List) loc;
			List candidates = new ArrayList();
			for (Iterator it = locs.iterator(); it.hasNext();) {
				Location tmpLoc = (Location) it.next();
				Pcc pcc = null;
				if (tmpLoc.element instanceof VariableDeclaration) {
					pcc = ((VariableDeclaration) tmpLoc.element).getPcc();
				} else if (tmpLoc.element instanceof FileDescriptor) {
					pcc = ((FileDescriptor) tmpLoc.element).getPcc();
				} else {
					pcc = ((Paragraph) tmpLoc.element).getPcc();
				}
				Token firstToken = null, lastToken = null;
				if (pcc instanceof CobolClass) {
					firstToken = ((CobolClass) pcc).getFirstToken();
					lastToken = ((CobolClass) pcc).getLastToken();
				} else if (pcc instanceof CobolMethod) {
					firstToken = ((CobolMethod) pcc).getFirstToken();
					lastToken = ((CobolMethod) pcc).getLastToken();
				}
				// When the entry belongs to a class or method whose bounds are known, it is
				// dropped if line falls outside that range of listing lines; a negative line turns
				// this scope check off.
				if (firstToken != null && lastToken != null) {
					int flnIB = gtf.toListingLine(firstToken.getFLN(),firstToken.getFileIndex());
					int flnFE = gtf.toListingLine(lastToken.getFLN(), lastToken.getFileIndex());
					if (line >= 0 && (line < flnIB || line > flnFE)) {
						continue;
					}
				}
				// Each qualifier must name an ancestor above the one matched before it, in order:
				// for [A, B, C], B must be an ancestor of A, and C an ancestor of that B.
				if (tmpLoc.element instanceof VariableDeclaration) {
					VariableDeclaration vd = (VariableDeclaration) tmpLoc.element;
					int i = 1;
					for (; i < elems.length; i++) {
						VariableDeclaration p = vd.getParent();
						boolean found = false;
						while (p != null) {
							if (p.getName().equals(elems[i])) {
								vd = p;
								found = true;
								break;
							}
							p = p.getParent();
						}
						if (!found) {
							break;
						}
					}
					if (i == elems.length) {
						candidates.add(tmpLoc);
					}
					continue;
				} else if (tmpLoc.element instanceof Paragraph) {
					// A paragraph matches only when the first qualifier names its section, so an
					// unqualified paragraph name in a list never matches; the first matching
					// paragraph ends the scan.
					Paragraph para = (Paragraph) tmpLoc.element;
					if (elems.length > 1 && para.getSection() != null
							&& para.getSection().getName().equals(elems[1])) {
						candidates.add(tmpLoc);
						break;
					}
					continue;
				}
				// File descriptors pass on scope alone; their qualifiers are not checked.
				candidates.add(tmpLoc);
			}
			if (candidates.size() == 0) {
				return null;
			}
			if (candidates.size() == 1) {
				return new Location((Location) candidates.get(0));
			}
			// Prefer the variable declared on the requested line
			for (Iterator i = candidates.iterator(); i.hasNext();) {
				Location tmpLoc = (Location)i.next();
				if (tmpLoc.element instanceof VariableDeclaration) {
					VariableDeclaration var = (VariableDeclaration)tmpLoc.element;
					if (line == gtf.toListingLine(var.getNameToken().getFLN(), var.getNameToken().getFileIndex())) {
						return new Location(tmpLoc);
					}
				}
			}
			// Otherwise the earliest registered candidate wins, following the load order:
			// repository classes first, then each data division's file, working-storage,
			// local-storage, linkage and screen sections.
			return new Location((Location)candidates.get(0));
		}
		// A single entry, or null for an unknown name, is returned uncopied, so hasDuplicates
		// stays false.
		return (Location) loc;
	}

	/**
	 * Any throwable from the analysis is reported and leads to the ERROR state; notifyAll runs on
	 * every path to release threads waiting in waitUntilIsReady.
	 */
	private void loadMetadata() {
		if (getErrorString() != null) {
			setMetadataLoadState(ERROR);
		} else {
			setMetadataLoadState(LOADING);
			boolean analyzeSuccess = false;
			try {
				analyzeSuccess = analyzeSource();
			} catch (Throwable th) {
				// With the graphical debugger the stack trace goes to its result output instead of
				// stderr.
				if (invoker instanceof GraphDebugger.MyDebuggerInvoker) {
					GraphDebugger gd = ((GraphDebugger.MyDebuggerInvoker)invoker).gd;
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					th.printStackTrace(pw);
					pw.close();
					gd.outputResult(sw.toString());
				} else {
					th.printStackTrace();
				}
			}
			if (analyzeSuccess) {
				setMetadataLoadState(LOADED);
			} else {
				setMetadataLoadState(ERROR);
			}
		}
		synchronized (this) {
			notifyAll();
		}
	}

	/**
	 * Returns false when the invoker's file loader cannot resolve the source file or when the
	 * analysis produced nothing; otherwise it fills metadata and returns true.
	 */
	private boolean analyzeSource() {
		List args = new ArrayList();
		String[] opts = getCompilerOptions();
		Set libPath = new HashSet();
		String srcFileLong = invoker.getFileLoader().getAbsolutePath(getSourcefile());
		String searchPathList = null;
		if (srcFileLong == null) {
	        return false;
	    }
		File srcFile = new File(srcFileLong);
		String parent = srcFile.getParent();
		if (parent == null) {
		    parent = ".";
		}
		if (!libPath.contains(parent)) {
			libPath.add(parent);
		}
		args.add(srcFile.getName());
		DebugCopyFile[] copyDefs = getCopyfiles();
		for (int i = 0; i < opts.length; i++) {
			String o = opts[i];
			int x;
			// An option with a value is matched by its prefix up to '='. The -ce= value is
			// canonicalized, written back into the option and kept as the extension list for
			// finding copy files.
			if ((x = o.indexOf('=')) >= 0) {
				o = o.substring(0, x + 1);
				if ("-ce=".equals(o)) {
					searchPathList = opts[i].substring(x + 1);
					searchPathList = TextFile.canonicalizePathList(searchPathList, getPathSeparator());
					opts[i] = o + searchPathList;
				}
			}
			if (COMPILER_OPTIONS.contains(o)) {
				args.add(opts[i]);
			} else if ("-dx".equals(o)) {
				usedAll = true;
			}
		}
		ListingInfo infoFile = null;
		// Listing information, when present and readable, supplies both the file loader and the
		// reader provider; an IOException falls back to the copy-file table.
		if (getListingInfos() != null) {
			try {
				infoFile = new ListingInfo(getListingInfos(), getCopyfiles());
			} catch (IOException ioe) {
				// ignore
			}
		}
		FileFinder fileFinder;
		final PreProcessorReaderProvider prpReaderProvider;
		if (infoFile != null) {
			final IFileLoader fileLoader = infoFile.getFileLoader();
			prpReaderProvider = infoFile.getReaderProvider();
			fileFinder = new FileFinder() {
						public File findFile(String name) {
							String p = fileLoader.getAbsolutePath(name);
							if (p != null) {
								return new File(p);
							}
							return null;
						}
					};
		} else {
			prpReaderProvider = null;
			// Each copy file is indexed by its lowercased full path and its lowercased base name,
			// so lookups ignore case and directory.
			final Map copyFilesTable = new HashMap();
    		if (copyDefs != null) {
    			for (int i = 0; i < copyDefs.length; i++) {
    				final String path = copyDefs[i].getCopyFileName();
    				File f = new File(path);
    				copyFilesTable.put(path.toLowerCase(), f);
    				copyFilesTable.put(f.getName().toLowerCase(), f);
    			}
    		}
    		final String[] extList;
			if (searchPathList != null) {
				StringTokenizer t = new StringTokenizer(searchPathList, File.pathSeparator);
				extList = new String[t.countTokens()];
				for (int i = 0; i < extList.length; i++) {
					extList[i] = t.nextToken();
				}
			} else {
				extList = null;
			}
			final FileLoader fileLoader = invoker.getFileLoader();
			fileFinder = new FileFinder() {
				// Resolution order: an existing known copy file, then the loader with the name (or
				// the copy file's recorded path), then the name with each extension in turn, such
				// as COPYA.cpy. The result is null if none of these resolves.
				public File findFile(String name) {
					File copyDef = (File) copyFilesTable.get(name
							.toLowerCase());
					if (copyDef != null) {
						// name is a known copy file
						if (copyDef.exists()) {
							return copyDef;
						}
						name = copyDef.getPath();
					}
					String p = ((IFileLoader) fileLoader).getAbsolutePath(name);
					if (p == null) {
						if (extList != null) {
							for (int i = 0; i < extList.length; i++) {
								p = ((IFileLoader) fileLoader)
										.getAbsolutePath(name + "."
												+ extList[i]);
								if (p != null) {
									break;
								}
							}
						}
						if (p == null) {
							return null;
						}
					}
					return new File(p);
				}
			};
		}
		args.add("-jj");
		String[] args2 = new String[args.size()];
		args.toArray(args2);
		OptionList optionList = new OptionList(args2);
		// Disable console output
		GraphUtilities.disableErrorStream();
		GraphUtilities.disableOutputStream();
		Pcc pcc = null;
		try {
			// Every exception or error is swallowed here; a null pcc means failure, while a
			// failure in the format lookup alone leaves pcc set and loading continues.
			pcc = Pcc.analyze(srcFileLong, optionList,
					new Errors(), null, fileFinder, prpReaderProvider);
			format = ((PreProcessor)pcc.getTokenManager().getAllPreProcessors().get(0)).getFormat();;
		} catch (Throwable ex) {
			// ignore all kinds of exception
		} finally {
			// The console streams are restored in finally so that a failing analysis does not
			// leave them disabled.
			GraphUtilities.enableErrorStream();
			GraphUtilities.enableOutputStream();
		}
		if (pcc == null) {
			return false;
		}
		nestedPrograms = pcc instanceof IPccExtension6 && ((IPccExtension6) pcc).hasNested();
		Repository rep = pcc.getRepository();
		if (rep != null) {
			// Repository classes are registered before any program or class members, so they come
			// first in duplicate lists.
			loadVariablesInfo(rep.getAllClasses());
		}
		// A program registers its own divisions; a class registers the data division and the
		// methods of its factory part and of its object part.
		if (pcc.getCobolProgram() != null) {
			loadPccInfo(pcc.getCobolProgram());
		} else {
			if (pcc.getFactoryPart() != null) {
				loadCobolClassInfo(pcc.getFactoryPart());
			}
			if (pcc.getObjectPart() != null) {
				loadCobolClassInfo(pcc.getObjectPart());
			}
		}
		return true;
	}

	private void loadCobolClassInfo(CobolClass cobolClass) {
		CobolMethod[] methods = cobolClass.getAllMethods();
		if (cobolClass.getDataDivision() != null) {
			loadDataDivisionInfo(cobolClass.getDataDivision());
		}
		for (int i = 0; i < methods.length; i++) {
			loadPccInfo(methods[i]);
		}
	}

	private void loadPccInfo(Pcc pcc) {
		if (pcc.getDataDivision() != null) {
			loadDataDivisionInfo(pcc.getDataDivision());
		}
		if (pcc.getProcedureDivision() != null) {
			loadProcedureDivisionInfo(pcc.getProcedureDivision());
		}
	}

	private void loadProcedureDivisionInfo(ProcedureDivision procDivision) {
		Paragraph[] paras = procDivision.getParagraphs();
		for (int i = 0; i < paras.length; i++) {
			Token paraNameToken = paras[i].getNameToken();
			putMemberLocation(paras[i].getName(), new Location(paraNameToken
					.getFLN(), new Filename(paraNameToken
					.getFileName()), paraNameToken.getFileIndex(), paras[i],
					false));
		}
	}
	
	/**
	 * The first entry for a name is stored bare, and the second turns the value into a list, so
	 * lookups must handle both shapes.
	 */
	private void putMemberLocation(String name, Location loc) {
		Object list = metadata.get(name);
		if (list != null) {
			if (list instanceof Location) {
				List l = new ArrayList();
				l.add(list);
				l.add(loc);
				metadata.put(name, l);
			} else {
				((List) list).add(loc);
			}
		} else {
			metadata.put(name, loc);
		}
	}

	private void loadDataDivisionInfo(DataDivision dataDivision) {
		if (dataDivision.getFileSection() != null) {
			FileDescriptorList list = dataDivision.getFileSection()
					.getFileDescriptorList();
			FileDescriptor fd = list.getFirst();
			while (fd != null) {
				Token fdNameToken = fd.getNameToken();
				// A file descriptor is registered under its token word, followed by its record
				// description, which is walked like any other variable list.
				putMemberLocation(fdNameToken.getWord(), new Location(
						fdNameToken.getFLN(), new Filename(fdNameToken
								.getFileName()), fdNameToken.getFileIndex(), fd, false));
				loadVariablesInfo(fd.getRecordDescription());
				fd = list.getNext();
			}
		}
		if (dataDivision.getWorkingStorageSection() != null) {
			loadVariablesInfo(dataDivision.getWorkingStorageSection()
					.getVariableDeclarationList());
		}
		if (dataDivision.getLocalStorageSection() != null) {
			loadVariablesInfo(dataDivision.getLocalStorageSection()
					.getVariableDeclarationList());
		}
		if (dataDivision.getLinkageSection() != null) {
			loadVariablesInfo(dataDivision.getLinkageSection()
					.getVariableDeclarationList());
		}
		if (dataDivision.getScreenSection() != null) {
			loadVariablesInfo(dataDivision.getScreenSection()
					.getVariableDeclarationList());
		}
	}

	/**
	 * Walks the declaration tree depth first: fillers are not registered, but their children are.
	 * A variable with a capacity also registers the capacity's name, pointing at the capacity's
	 * own declaration and flagged capacityVar.
	 */
	private void loadVariablesInfo(VariableDeclarationList vdList) {
		VariableDeclaration varDecl = vdList.getFirst();
		while (varDecl != null) {
			if (!varDecl.isFiller()) {
				Token nameToken = varDecl.getNameToken();
				putMemberLocation(varDecl.getName(), new Location(nameToken
						.getFLN(), new Filename(nameToken.getFileName()), nameToken
						.getFileIndex(), varDecl, false));
				VariableName capacity = varDecl.getCapacity();
				if (capacity != null) {
					Token capNameToken = capacity.getNameToken();
					Location loc = new Location(capNameToken.getFLN(),
							new Filename(capNameToken.getFileName()), capNameToken
									.getFileIndex(), capacity.getVarDecl(), true);
					putMemberLocation(capacity.getName(), loc);
				}
			}
			loadVariablesInfo(varDecl.getChildren());
			varDecl = vdList.getNext();
		}
	}

	public int getFormat() {
		return format;
	}

	/**
	 * Whether the source holds more than one program (nested or contained ones).
	 */
	public boolean hasNestedPrograms() {
		return nestedPrograms;
	}

}
