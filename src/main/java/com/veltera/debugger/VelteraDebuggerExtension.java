package com.veltera.debugger;

/**
 * Marks the classes of a program compiled with -dx (the compiler adds it beside
 * {@link VelteraDebugger}): their statements, paragraphs and PERFORMs call the debugger's
 * extended hooks (statementExt, enterParExt, outlinePerformExt), whose answers tell whether the
 * statement runs.
 */
public interface VelteraDebuggerExtension {
}
