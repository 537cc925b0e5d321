/*
 * Compiles Java sources inside the running JVM with the javax.tools system compiler. The
 * constructor fixes the configured options once; each getCompilationTaskImpl call builds a file
 * manager, extends its class path with the RemoteCompilerClassLoader's paths when that is the
 * thread's context loader, and appends -sourcepath. It then prepares a CompilationTask whose
 * diagnostic listener records failing sources in notCompiledSources. The returned Callable clears
 * that set, runs the task and maps its result to 0 or 1.
 */
package com.veltera.compiler.bincode;

import com.veltera.compiler.OptionList;
import com.veltera.compiler.remote.server.RemoteCompilerClassLoader;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.tools.Diagnostic;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.StandardLocation;
import javax.tools.ToolProvider;

/**
 * Java binary code generator.
 */
public class InProcessJavaCompiler extends AbstractJavaCompiler {

    /* The options passed to the compiler */
    private final List<String> options;

    public InProcessJavaCompiler(OptionList optionList) {
        super(optionList);

        /* Get the options */
        ArrayList optionsList = new ArrayList();
        addCompilerOptions(optionsList);
        /* Initialize the options */
        options = Collections.unmodifiableList(optionsList);
    }

    @Override
    protected Callable getCompilationTaskImpl(final String[] sources) {
        javax.tools.JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        if(compiler == null) {
            // When no system compiler is available, the failure is deferred until the task is
            // called instead of being raised here.
            return () -> {
                throw new NoJavaCompilerException();
            };
        }

        // The file manager, options and file objects are bound now, when the task is requested,
        // not when it runs; the context class loader consulted is that of the requesting thread.
        StandardJavaFileManager javaFileManager = compiler.getStandardFileManager(null, null, null);

        Thread currentThread = Thread.currentThread();
        ClassLoader cl = currentThread.getContextClassLoader();
        if(cl instanceof RemoteCompilerClassLoader) {
            List paths = new ArrayList();
            // The class path the file manager already has is kept first and the remote loader's
            // paths are appended after it.
            Iterable it = javaFileManager.getLocation(javax.tools.StandardLocation.CLASS_PATH);
            if(it != null) {
                Iterator iter = it.iterator();
                while(iter.hasNext()) {
                    paths.add((File)iter.next());
                }
            }
            paths.addAll(((RemoteCompilerClassLoader)cl).getPaths());
            try {
                javaFileManager.setLocation(StandardLocation.CLASS_PATH, paths);
            } catch(IOException ex) {}
        }

        List list = new ArrayList();
        list.addAll(options);

        /* Add the -sourcepath option */
        addSourcePathOption(list, sources);

        List fileObjects = new ArrayList();
        PrintWriter compilerOutputWriter = new PrintWriter(System.err);
            
        Iterator it = javaFileManager.getJavaFileObjects(sources).iterator();
        while(it.hasNext()) {
            fileObjects.add((JavaFileObject)it.next());
        }
        final JavaCompiler.CompilationTask task = compiler.getTask(compilerOutputWriter, javaFileManager, d -> {
            // Every diagnostic other than NOTE, warnings included, marks its source as not
            // compiled and is printed to stderr.
            if(d.getKind() != Diagnostic.Kind.NOTE) {
                // diagnostics not tied to a source file have no source
                if(d.getSource() != null) {
                    notCompiledSources.add(((JavaFileObject)d.getSource()).getName());
                }
                System.err.println(d);
            }
        }, list, null, fileObjects);
        return () -> {
            // One CompilationTask backs this Callable, and javax.tools allows a CompilationTask to
            // be called only once.
            notCompiledSources.clear();
            boolean resOfCompilation = task.call();
            // Success maps to 0 and failure to 1, matching the exit-code convention of the
            // interface.
            return resOfCompilation ? 0 : 1;
        };
    }

}
