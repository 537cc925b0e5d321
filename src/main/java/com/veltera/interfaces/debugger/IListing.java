package com.veltera.interfaces.debugger;

/**
 * The listing of a program as the debugger shows it: the source with its copy files expanded,
 * one row per line, and the map between its rows and the lines of the files.
 */
public interface IListing {

	public String[] getLines();

	/**
	 * The number of rows in the listing.
	 */
	public int getLength();

	/**
	 * The row of the listing that holds the line of the file (with the file index of its copy),
	 * -1 when none does.
	 */
	public int toListingLine(int line, IFilename reference, int fileIndex);

	/**
	 * Whether the source is free format and not in fixed columns.
	 */
	public boolean isFreeFormat();
}
