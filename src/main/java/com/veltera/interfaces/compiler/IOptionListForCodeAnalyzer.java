package com.veltera.interfaces.compiler;

/**
 * The options of a code analysis run.
 */
public interface IOptionListForCodeAnalyzer extends IOptionList {
}
