package com.veltera.compiler;

/**
 * A COPY statement: the copybook's name, the file that holds the COPY and its line there, and the
 * file indexes of the copybook and of its parent in the compilation. Two descriptions are equal
 * when name, parent name and line are equal, so a table of included copybooks can be searched
 * with a description built at the COPY.
 */
public class CopyBookDesc {

	private String name;
	private final String parentName;
	private final int parentLineNumber;
	private final int parentIndex;
	private final int index;

	public CopyBookDesc(String name, String parentName, int parentLineNumber) {
		// Both indexes default to 0.
		this(name, parentName, parentLineNumber, 0, 0);
	}

	public CopyBookDesc(String name, String parentName, int parentLineNumber, int index) {
		this(name, parentName, parentLineNumber, 0, index);
	}

	public CopyBookDesc(String name, String parentName, int parentLineNumber, int parentIndex,
			int index) {
		this.name = name;
		this.parentName = parentName;
		this.parentLineNumber = parentLineNumber;
		this.parentIndex = parentIndex;
		this.index = index;
	}

	public String getName() {
		return name;
	}

	/**
	 * The name takes part in equals and hashCode, so renaming a description that is held in a
	 * hashed table makes it impossible to find there.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public String getParentName() {
		return parentName;
	}

	public int getParentLineNumber() {
		return parentLineNumber;
	}

	public int getParentIndex() {
		return parentIndex;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * The indexes are left out, so descriptions that differ only in their indexes are equal. name
	 * and parentName must be non-null.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof CopyBookDesc))
			return false;
		CopyBookDesc c = (CopyBookDesc) o;
		return parentLineNumber == c.parentLineNumber && name.equals(c.name)
				&& parentName.equals(c.parentName);
	}

	public int hashCode() {
		// Uses the same three fields as equals, so equal descriptions hash alike.
		return (name.hashCode() * 31 + parentName.hashCode()) * 31 + parentLineNumber;
	}
}
