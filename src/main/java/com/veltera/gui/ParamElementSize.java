package com.veltera.gui;

/**
 * The size a control is displayed with: its LINES and SIZE, each in cells or in pixels, and,
 * for a control without a SIZE, the lengths its item gives (-1 when unknown).
 */
public class ParamElementSize extends ParamElement {
	private static final long serialVersionUID = 1L;

	public float lines;
	public float sizes;
	/** 0 when the program gave no LINES. */
	public int getlines;
	public boolean linesInPixel;
	public boolean linesInCells;
	public boolean sizesInPixel;
	public boolean sizesInCells;
	/** The length of the item on input, on output, and of its PICTURE; -1 when unknown. */
	public int ccIlen = -1;
	public int ccOlen = -1;
	public int ccPIClen = -1;

	public ParamElementSize(short code) {
		super(code);
	}

	/**
	 * The size as the server sends it: "lines,size,linesInCells,sizesInCells" (1 for cells, 0 for
	 * pixels).
	 */
	public static ParamElementSize parse(short code, String value) {
		// Fewer than two parts throws ArrayIndexOutOfBoundsException, and a part that is not a
		// number throws NumberFormatException.
		String[] v = value.split(",");
		ParamElementSize s = new ParamElementSize(code);
		s.lines = Float.parseFloat(v[0].trim());
		s.sizes = Float.parseFloat(v[1].trim());
		// Zero or negative lines count as no LINES given.
		s.getlines = s.lines > 0 ? 1 : 0;
		// A missing third or fourth part means cells, and any text other than "1" means pixels.
		// For example, "2,10,0" is 2 lines in pixels and a size of 10 in cells.
		s.linesInCells = v.length < 3 || v[2].trim().equals("1");
		s.linesInPixel = !s.linesInCells;
		s.sizesInCells = v.length < 4 || v[3].trim().equals("1");
		s.sizesInPixel = !s.sizesInCells;
		return s;
	}
}
