package com.veltera.interfaces.compiler;

/**
 * The linkage section of the data division.
 */
public interface ILinkageSection extends IDataSection {
}
