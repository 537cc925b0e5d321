package com.veltera.compiler.bincode;

import com.veltera.compiler.OptionList;
import com.veltera.compiler.remote.server.RemoteCompilerClassLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Java binary code generator.
 */
public class ExternalJavaCompiler extends AbstractJavaCompiler {

    private final List options;

    public ExternalJavaCompiler(OptionList optionList, String compilerPath) {
        super(optionList);
        List list = new ArrayList();
        list.add(compilerPath);

        /* Add the -classpath option */
        Thread currentThread = Thread.currentThread();
        ClassLoader cl = currentThread.getContextClassLoader();
        // An explicit -classpath is passed only under the remote class loader, so that the child
        // javac sees the remote paths; otherwise the child process uses its default class path.
        if (cl instanceof RemoteCompilerClassLoader) {
            StringBuffer classpath = new StringBuffer();
            // add the alredy in classpath paths
            String javacp = System.getProperty("java.class.path");
            if (javacp != null && javacp.length() > 0) {
                classpath.append(javacp);
            }
            // add the remote paths
            for (File path : ((RemoteCompilerClassLoader)cl).getPaths()) {
                if (classpath.length() > 0) {
                    classpath.append(File.pathSeparator);
                }
                classpath.append(path.getPath());
            }
            list.add("-classpath");
            list.add(classpath.toString());
        }

        addCompilerOptions(list);
        // Fixed once per instance; each task copies it before appending the source path and
        // sources, so repeated tasks do not accumulate arguments.
        options = Collections.unmodifiableList(list);
    }

    @Override
    protected Callable getCompilationTaskImpl(String[] sources) {
        return () -> {
            // Cleared at the start of each run so the set reflects only the latest compilation.
            notCompiledSources.clear();

            List list = new ArrayList();
            list.addAll(options);

            /* Add the -sourcepath option */
            addSourcePathOption(list, sources);

            /* Add the list of sources */
            for (String source : sources) {
                list.add(source);
            }

            String command[] = (String[])list.toArray(new String[0]);

            Runtime runtime = Runtime.getRuntime();
            Process process = runtime.exec(command);
            // Both streams are drained on their own threads so the child process cannot block on a
            // full pipe buffer.
            StreamDrainer outDrainer = new StreamDrainer(process.getInputStream(), System.out, false);
            StreamDrainer errDrainer = new StreamDrainer(process.getErrorStream(), System.err, true);
            outDrainer.start();
            errDrainer.start();

            // The drainer threads are joined before the exit code is returned, so
            // notCompiledSources is complete when the task returns.
            int exitCode = process.waitFor();
            outDrainer.join();
            errDrainer.join();
            return exitCode;
        };
    }

    private class StreamDrainer extends Thread {

        private final InputStream input;

        private final PrintStream output;

        private final boolean stderr;

        public StreamDrainer(InputStream input, PrintStream output, boolean stderr) {
            this.input = input;
            this.output = output;
            this.stderr = stderr;
        }

        @Override
        public void run() {
            BufferedReader is = new BufferedReader(new InputStreamReader(input));
            String line;
            try {
                while ((line = is.readLine()) != null) {
                    if (stderr) {
                        int colonIndex;
                        // A stderr line containing ".java:" after position 0 is taken as
                        // "file.java: message" and the text up to that colon is recorded as a
                        // failed source. Only such lines are counted, and duplicates collapse in
                        // the set.
                        if ((colonIndex = line.indexOf(".java:")) > 0) {
                            notCompiledSources.add(line.substring(0, colonIndex + 5).trim());
                        }
                    }
                    output.println(line);
                }
            } catch (IOException ex) {
            }
        }
    }

}
