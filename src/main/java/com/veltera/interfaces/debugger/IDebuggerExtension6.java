package com.veltera.interfaces.debugger;

/**
 * The debugger as an extension sees it, up to the sixth set of commands; the seventh
 * ({@link IDebuggerExtension7}) adds the command factories that take a target qualifier.
 */
public interface IDebuggerExtension6 {
}
