/*
 * Collects compiler command-line options from two sources and keeps any -sourcepath value apart,
 * so that it can later be merged with the sources' own directories into a single -sourcepath
 * argument. Subclasses call addCompilerOptions while building their fixed option list and
 * addSourcePathOption when preparing each compilation; the second reads the sourcePath captured by
 * the first, so that order matters. getCompilationTask hands the work to the subclass's
 * getCompilationTaskImpl. notCompiledSources is the set subclasses fill with failing sources and
 * callers read through getNotCompiledSources.
 */
package com.veltera.compiler.bincode;

import com.veltera.compiler.OptionList;
import com.veltera.rts.Config;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Superclass for the Java compilation tasks that need to save the uncompiled objects
 */
public abstract class AbstractJavaCompiler implements
        BinaryCodeGenerator {
    
    /* Sequence of not compiled (where errors were found) sources. */
    protected final Set<String> notCompiledSources = new LinkedHashSet<>();
    
    /* The options passed to the compiler */
    protected final OptionList optionList;
    
    /**
     * Holds the token that followed the last -sourcepath seen by addCompilerOptions; null until
     * then, and not changed by a -sourcepath that has no following token.
     */
    private String sourcePath;
    
    public AbstractJavaCompiler(OptionList options) {
        optionList = options;
    }
    
    @Override
    public Set<String> getNotCompiledSources() {
        // Returns the field itself rather than a copy, so a caller holding it sees the set change
        // when the next compilation clears and refills it.
        return notCompiledSources;
    }
    
    /**
     * Adds the options to be passed to the compiler; a -sourcepath option is kept apart.
     */
    protected void addCompilerOptions(List<String> list) {
        // Splits the configured string on whitespace; -sourcepath and its value are removed from
        // the list. For example "-g -sourcepath src -nowarn" adds -g and -nowarn and sets
        // sourcePath to "src".
        String opt = Config.a(".compiler.javac.options", (String)null);
        if (opt != null) {
            StringTokenizer st = new StringTokenizer(opt);
        
            while (st.hasMoreTokens()) {
                String token = st.nextToken();
                if ("-sourcepath".equals(token)) {
                    if (st.hasMoreTokens()) {
                        sourcePath = st.nextToken();
                    }
                    continue;
                }
                list.add(token);
            }
        }
        // The -jo= tokens are handled after the configured ones, so they come later in the list
        // and their -sourcepath replaces any earlier one.
        opt = optionList.getOption("-jo=");
        if (opt != null) {
            StringTokenizer st = new StringTokenizer(opt);
        
            while (st.hasMoreTokens()) {
                String token = st.nextToken();
                if ("-sourcepath".equals(token)) {
                    if (st.hasMoreTokens()) {
                        sourcePath = st.nextToken();
                    }
                    continue;
                }
                list.add(token);
            }
        }
    }
    
    
    /**
     * Add the -sourcepath option
     */
    protected final void addSourcePathOption(List list, final String[] sources) {
        // The captured -sourcepath comes first, then the distinct parent directories in HashSet
        // order, then ".". With sourcePath "lib" and sources "a/X.java" and "Y.java" on Unix the
        // value is "lib:a:.", because "Y.java" has no parent.
        String path = sourcePath;
        
        /* Get the list of source files parent directories */
        HashSet sourcesDirs = new HashSet();
        for (String javaSource : sources) {
            File sourceParent = new File(javaSource).getParentFile();
            if (sourceParent != null) {
                sourcesDirs.add(sourceParent);
            }
        }
        for (Iterator it = sourcesDirs.iterator(); it.hasNext();) {
            File sourceDir = (File)it.next();
            // An empty captured path counts as absent, so the joined value never starts with a
            // separator.
            if (path != null && path.length() > 0) {
                path = path + File.pathSeparator + sourceDir.getPath();
            } else {
                path = sourceDir.getPath();
            }
        }
        list.add("-sourcepath");
        
        if (path != null) {
            list.add(path + File.pathSeparator + ".");
        } else {
            // Reached only when there is no captured path and no source has a parent directory.
            list.add(".");
        }
    }
    
    
    @Override
    public final Callable getCompilationTask(String[] sources) {
        Callable task = getCompilationTaskImpl(sources);
        
        return task;
    }
    
    
    @Override
    public final Callable getCompilationTask(String source) {
        // Wraps the single source in a one-element array so both overloads share the same path.
        return getCompilationTask(new String[] {
                source
        });
    }
    
    /**
     * Returns a task that will invoke the compiler when called.
     */
    protected abstract Callable getCompilationTaskImpl(String[] sources);
    
}
