package com.veltera.debugger;

/**
 * Marks the classes of a program compiled with -d (the compiler adds it to the program class and
 * its inner classes): they call the debugger's hooks. Coverage asks for it by name to tell such
 * classes when it prepares them for the profiler.
 */
public interface VelteraDebugger {
}
