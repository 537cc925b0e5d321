/*
 * Builds a URL class loader from the veltera.classpath entry of the Default mode in the IDE
 * configuration. Its parent is the loader of RemoteCompiler, and it keeps the matching list of
 * files for getPaths.
 */
package com.veltera.compiler.remote.server;

import com.veltera.as.IDEHandler;
import com.veltera.interfaces.runtime.IIDESettings;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class RemoteCompilerClassLoader extends URLClassLoader {

	private final List<File> paths;
	
	/**
	 * A path whose URL is malformed is skipped in both the loader and the list, so the list
	 * mirrors the URLs that were added.
	 */
	private RemoteCompilerClassLoader( String[] classPaths, ClassLoader parent ){
		super(new URL[0], parent);
		List<File> temp = new ArrayList<File>();
		for( String classPath : classPaths ){
			try {
				File file = new File(classPath);
				addURL(file.toURI().toURL());
				temp.add(file);
			} catch (MalformedURLException e) {
				// ignore
			}
		}
		paths = Collections.unmodifiableList(temp);
	}
	
	/**
	 * Returns null when the settings, the Default mode or the entry is missing or empty. Tabs
	 * count as separators, so on Unix "a.jar\tb.jar" yields two paths. Empty entries are dropped,
	 * so "a::b" also yields two.
	 */
	public static RemoteCompilerClassLoader getInstance(){
		IIDESettings settings = IDEHandler.getConfigurationFile();
		if( settings != null ){
			Map mode = (Map) settings.getModes().get("Default");
			if( mode != null ){
				String str = (String)mode.get("veltera.classpath");
				if( str != null && str.length() > 0 ){
					str = str.replace("\t", File.pathSeparator);
					StringTokenizer tok = new StringTokenizer(str,File.pathSeparatorChar+"");
					if( tok.hasMoreTokens() ){
						String [] paths = new String[tok.countTokens()];
						int i = 0;
						while( tok.hasMoreTokens() ){
							paths[i++] = tok.nextToken();
						}
						return new RemoteCompilerClassLoader(paths, RemoteCompiler.class.getClassLoader());
					}
				}
			}
		}
		return null;
	}

	public List<File> getPaths(){
		return paths;
	}
}
