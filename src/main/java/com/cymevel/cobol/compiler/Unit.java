/*
 * Runs one compilation over the source files and directives given on the command line, with calls
 * made in the order constructor, createAst, transplant, compile. createAst parses every file on a
 * thread pool sized by the jobs directive and keeps error-free syntax trees in the shared
 * compilationUnit list. transplant walks each kept tree's programs, hands their results to the
 * target compiler, then empties the list. compile prints the totals and runs the target compiler
 * only when no errors were counted; worker threads report through the synchronized addCounts, and
 * any exception escaping a worker reaches uncaughtException.
 */
package com.cymevel.cobol.compiler;

import com.cymevel.cobol.compiler.ast.AbstractSyntaxTree;
import com.cymevel.cobol.compiler.ast.AstCobolProgram;
import com.cymevel.cobol.compiler.directives.BaseDirective;
import com.cymevel.cobol.compiler.directives.COMPILERTARGET;
import com.cymevel.cobol.compiler.directives.JOBS;
import com.cymevel.cobol.compiler.directives.SYNTAXTREE;
import com.cymevel.cobol.compiler.emitters.ITargetCompiler;
import com.cymevel.cobol.compiler.emitters.Target;
import com.cymevel.cobol.compiler.emitters.jvm.JvmCompiler;
import com.cymevel.cobol.compiler.frontend.CobolParser;
import com.cymevel.cobol.exceptions.COBOLCompilerException;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;
import com.cymevel.cobol.preproc.CodeStream;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class Unit implements Thread.UncaughtExceptionHandler {
	/**
	 * Captured once when the class loads, so a later System.setOut does not redirect the lines
	 * printed by compile.
	 */
	private static final PrintStream stdOut = System.out;

	private final List<File> sourceFiles;
	private final Directives cmdLineDirectives;
	/**
	 * This is a Vector, so concurrent adds from createAst workers are synchronized, and transplant
	 * reads it only after createAst has waited for all of them.
	 */
	private final List<AbstractSyntaxTree> compilationUnit;
	private final ITargetCompiler targetCompiler;

	private final int jobs;

	/**
	 * Summed from worker threads through the synchronized addCounts.
	 */
	private int globalErrorsCount;
	private int globalWarningsCount;

	private synchronized void addCounts(int errors, int warnings) {
		globalErrorsCount += errors;
		globalWarningsCount += warnings;
	}

	public int getSourceFilesCount() {
		return sourceFiles.size();
	}

	public File getSourceFile(int i) {
		return sourceFiles.get(i);
	}

	/**
	 * Equals the error total, so zero means success. Any exception that reaches uncaughtException
	 * exits with -1 instead.
	 */
	public int getExitStatus() {
		return globalErrorsCount;
	}

	public Unit(String args[]) {
		sourceFiles = new LinkedList<>();
		compilationUnit = new Vector<>();

		try {
			cmdLineDirectives = new Directives();

			for (String argument: args) {
				final String arg = argument.trim();

				// A dash followed by at least one character is a directive with the dash removed,
				// so "-X" sets "X". A lone "-" falls through and is treated as a file path.
				if ((arg.length() > 1) && arg.startsWith("-")) {
					cmdLineDirectives.set(BaseDirective.Phase.CommandLine, arg.substring(1));
				}
				else {
					try {
						// Canonicalising gives relative names such as "a.cbl" a real parent
						// directory, which createAst needs to locate the options file.
						final File sourceFile = new File(arg).getCanonicalFile();
						if (!Utils.isValidFile(sourceFile))
							throw new COBOLCompilerException(String.format(Text.CANNOT_OPEN_SOURCE_FILE, arg));
						sourceFiles.add(sourceFile);
					}
					catch (IOException e) {
						throw new COBOLCompilerException(String.format(Text.CANNOT_OPEN_SOURCE_FILE, arg));
					}
				}
			}

			// Both createAst and transplant size their thread pools from this value.
			jobs = ((JOBS)cmdLineDirectives.getDirective(162)).getMaxJobs();

			final Target target = ((COMPILERTARGET)cmdLineDirectives.getDirective(58)).getTarget();
			switch (target) {
				case JVM: targetCompiler = new JvmCompiler(); break;
				default: throw new COBOLCompilerException(Text.UNSUPPORTED_TARGET_PLATFORM);
			}
		}
		catch (InvalidDirectiveException uncaught) {
			// Directive failures are rethrown as COBOLCompilerException, so callers handle a
			// single exception type.
			throw new COBOLCompilerException(uncaught.getMessage());
		}

		//Will exit with status -1
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	public void createAst() {
		// Executors.newFixedThreadPool throws IllegalArgumentException when jobs is zero or
		// negative.
		final ExecutorService pool = Executors.newFixedThreadPool(jobs);

		for (File sourceFile: sourceFiles) {
			//Create the file directives
			final String optionsFile = Utils.pathMerge(sourceFile.getParent(), Text.COMPILER_OPTIONS_FILE);
			// Each file gets a fresh Directives built from its own directory's options, and its
			// queued task captures that object alone.
			try {
				//Parse the in-source options file
				final Directives fileDirectives = new Directives();
				fileDirectives.parseOptionsFile(optionsFile);

				//Override options file with command line options
				fileDirectives.importAll(BaseDirective.Phase.Clone, cmdLineDirectives);

				//Queue the source file for processing
				pool.execute(()-> createAst(sourceFile, fileDirectives));
			}
			catch (InvalidDirectiveException e) {
				// The options-file path prefixes the message so the failing directory can be
				// identified.
				throw new COBOLCompilerException(optionsFile + ": " + e.getMessage());
			}
		}

		pool.shutdown();
		try {
			// A Long.MAX_VALUE timeout in minutes makes this wait until every queued file has been
			// parsed.
			pool.awaitTermination(Long.MAX_VALUE, TimeUnit.MINUTES);
		}
		catch (InterruptedException e) {
			throw new COBOLCompilerException(e.getMessage());
		}
	}

	private void createAst(File file, Directives directives) {
		//Get a console to report messages local to this file
		final Console console = Console.get(file, directives);
		//Announce ourselves
		console.write(String.format(Text.COMPILING_SOURCE_FILE, file.getPath()));
		//List the directives in force when SETTINGS is set
		final List<String> settings = directives.getSettingsTexts();
		if (settings != null)
			settings.forEach(console::write);
		//Compile the file
		try (CodeStream cs = new CodeStream(file, console, directives)) {
			final String name = Utils.basename(file);
			final AbstractSyntaxTree ast = new CobolParser(name, cs).parse();

			final SYNTAXTREE syntaxTreeDirective = (SYNTAXTREE)directives.getDirective(286);
			if (syntaxTreeDirective.isSet()) {
				final String outputPath = syntaxTreeDirective.getOutput(file);
				try (ASTPrinter printer = new ASTPrinter(outputPath)) {
					printer.print(ast, syntaxTreeDirective.getFormat());
				}
			}

			// Only error-free trees are kept, and their counts are added later by transplant from
			// ast.getConsole(). Failed files are counted here because they never reach transplant.
			if (console.getErrorsCount() == 0)
				compilationUnit.add(ast);
			else {
				addCounts(console.getErrorsCount(), console.getWarningsCount());
			}
		}
		catch (COBOLCompilerException e) {
			// A compiler exception counts as one error and is written at severity C, while other
			// files keep compiling.
			addCounts(1, 0);
			console.write(CompilerMessageSeverity.C, e.getMessage());
		}
		catch (IOException e) {
			// An IOException escapes the task as an unchecked exception and reaches the default
			// handler installed by the constructor, which ends the process.
			throw new COBOLCompilerException(e);
		}
	}

	public void transplant() {
		final ExecutorService pool = Executors.newFixedThreadPool(jobs);

		for (AbstractSyntaxTree ast: compilationUnit) {
			pool.execute(() -> {
				final Console console = ast.getConsole();
				final AstCobolProgram [] cobolModules = ast.getModules();

				// All programs of a file are walked before any is emitted, so an error in one
				// program stops emission for every program of that file.
				try {//Walk and transplant each file
					for (AstCobolProgram program : cobolModules) {
						program.walk();
					}

					if (console.getErrorsCount() == 0)
						for (AstCobolProgram module: cobolModules) {
							targetCompiler.emit(module.getCompilationResult());
						}

					addCounts(console.getErrorsCount(), console.getWarningsCount());
				}
				catch (COBOLCompilerException e) {
					//Final error catching/recording
					addCounts(1, 0);
					console.write(CompilerMessageSeverity.C, e.getMessage());
				}
			});
		}

		// After shutdown and the wait below, the list is cleared, so a second call finds nothing
		// to emit until createAst runs again.
		pool.shutdown();
		try {
			pool.awaitTermination(Long.MAX_VALUE, TimeUnit.MINUTES);
		}
		catch (InterruptedException e) {
			throw new COBOLCompilerException(e.getMessage());
		}

		//Clear the compilation unit
		compilationUnit.clear();
	}

	public void compile() {//Compile if appropriate
		stdOut.println(String.format(Text.COMPILER_TOTALS,
				globalErrorsCount,
				globalWarningsCount));

		// Any error counted by either phase skips the target compile entirely.
		if (globalErrorsCount == 0) {
			//output the "Compiling to target..." message
			stdOut.println(Text.DISCOMBOBULATING_EMITTED_CODE);
			targetCompiler.compile();
			//output the "Done" message
			stdOut.println(Text.COMPILER_FINISH);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		ex.printStackTrace();
		System.exit(-1);
	}
}
