package com.veltera.types_n;

import com.veltera.rts.Memory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Storage manager shared by a root item and every item built over it (group members, REDEFINES).
 * It holds the program's Memory and, for ANY LENGTH items, extra dynamic slots whose size follows
 * the value. Linking a LINKAGE item to an argument swaps the Memory for the argument's and moves
 * every sharing item by the same distance.
 */
public class MemMan implements Serializable {
	private static final long serialVersionUID = 123L;

	private Memory memory;
	private Memory[] slots;
	private int slotCount;
	private final List<CobolVar> vars = new ArrayList<CobolVar>();
	/** Occurrences of the OCCURS DYNAMIC tables kept in this storage, by table. */
	private Map<CobolVar, List<MemMan>> tables;

	public MemMan(Memory memory) {
		this.memory = memory;
	}

	public Memory getMemory() {
		return memory;
	}

	void setMemory(Memory memory) {
		this.memory = memory;
	}

	/**
	 * The main array for a negative position, else the dynamic slot (null until first allocated).
	 */
	public Memory getMemory(int pos) {
		// Any negative position means the main array, so slot positions start at zero.
		if (pos < 0)
			return memory;
		return slots == null || pos >= slots.length ? null : slots[pos];
	}

	public boolean isDynamic() {
		return slotCount > 0;
	}

	/**
	 * Adds a dynamic slot and returns its position.
	 */
	public int addDynamic() {
		// Slots start at 4 and double when full; positions are never reused.
		if (slots == null)
			slots = new Memory[4];
		else if (slotCount == slots.length)
			slots = Arrays.copyOf(slots, slotCount * 2);
		return slotCount++;
	}

	/**
	 * Gives the slot (or the main array for a negative position) exactly size bytes, keeping the
	 * bytes that fit and filling new ones with spaces.
	 */
	public void allocMemory(int pos, int size) {
		Memory old = getMemory(pos);
		// The same size keeps the existing array and its contents untouched.
		if (old != null && old.length == size)
			return;
		Memory b = Memory.getMemory(size);
		int keep = 0;
		if (old != null) {
			keep = Math.min(old.length, size);
			old.copy(0, b, 0, keep);
		}
		// Growing 3 bytes to 5 copies 3 and adds 2 spaces; shrinking to 2 keeps the first 2.
		b.fill(keep, size, (byte) ' ');
		if (pos < 0) {
			memory = b;
		} else {
			// A slot position taken in another storage (an item of an OCCURS DYNAMIC occurrence)
			// is made here on first use.
			if (slots == null)
				slots = new Memory[pos + 1];
			else if (pos >= slots.length)
				slots = Arrays.copyOf(slots, pos + 1);
			// Slots made here leave slotCount unchanged, so isDynamic reports only slots taken by
			// addDynamic.
			slots[pos] = b;
		}
	}

	/**
	 * The occurrences (one storage each) of an OCCURS DYNAMIC table that lives in this storage:
	 * a table nested in an occurrence of another keeps them in that occurrence.
	 */
	List<MemMan> occurrences(CobolVar table) {
		if (tables == null)
			tables = new IdentityHashMap<CobolVar, List<MemMan>>();
		List<MemMan> l = tables.get(table);
		if (l == null) {
			l = new ArrayList<MemMan>();
			tables.put(table, l);
		}
		return l;
	}

	/** The occurrences of table kept here, or null when none was ever made. */
	List<MemMan> occurrencesIfAny(CobolVar table) {
		return tables == null ? null : tables.get(table);
	}

	void register(CobolVar v) {
		// An item registered twice is shifted twice by relink.
		vars.add(v);
	}

	/**
	 * Points this storage at newMemory and moves every sharing item by delta bytes.
	 */
	void relink(Memory newMemory, int delta) {
		memory = newMemory;
		for (CobolVar v : vars) {
			// Every sharing item moves by the same amount: with delta 60, an offset of 40 becomes
			// 100, and end moves with it.
			v.curOffset += delta;
			v.end += delta;
			v.updateEnd();
		}
	}
}
