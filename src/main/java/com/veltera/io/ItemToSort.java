/*
 * Pairs one sort record's bytes with its SortKeyItem keys and its position. compareTo applies the
 * keys in order, and the first key that differs decides the result.
 */
package com.veltera.io;

import com.veltera.rts.SortKeyItem;

public class ItemToSort implements Comparable {

	byte[] memory;
	private SortKeyItem[] keys;
	private int index;
	
	public ItemToSort(SortKeyItem[] key, byte[] memory) {
		this(key, memory, -1);
	}
	public ItemToSort(SortKeyItem[] key, byte[] memory, int index) {
		super();
		this.memory = memory;
		this.keys = key;
		this.index = index;
	}
	
	public int getIndex(){
		return index;
	}
	
	@Override
	public int compareTo(Object t) {
		int result = 0;

		for (int i = 0; i < keys.length; i++) {
			// Any-length keys compare the two items by index rather than by their bytes.
			if (keys[i].isAnyLength()){
				result = keys[i].compare(index, ((ItemToSort) t).index);
			} else {
				result = keys[i].compare(memory, ((ItemToSort) t).memory);
			}
			if (result != 0)
				return result;
		}
		return result;
	}
}
