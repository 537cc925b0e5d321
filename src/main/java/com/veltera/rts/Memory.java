package com.veltera.rts;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * Storage of the second memory model: a fixed run of bytes that items address by index.
 */
public class Memory implements Serializable {
	/**
	 * Changing this value makes storages serialized before it unreadable.
	 */
	private static final long serialVersionUID = 123L;

	private final byte[] data;
	public final int length;
	/** Where this storage stands in the memory of the run (see getAddress); 0 until asked. */
	private transient long address;

	/** The storages whose address was asked, by address. */
	private static final TreeMap<Long, WeakReference<Memory>> addressed = new TreeMap<Long, WeakReference<Memory>>();
	/** The address the next storage asked gets (a POINTER holds 4 bytes: it stays small). */
	private static long nextAddress = 0x10000;

	/**
	 * Keeps data as given: both factories pass an array that no one else holds.
	 */
	private Memory(byte[] data) {
		this.data = data;
		this.length = data.length;
	}

	/**
	 * New storage of size bytes, all zero.
	 */
	public static Memory getMemory(int size) {
		return new Memory(new byte[size]);
	}

	/**
	 * Storage over a copy of b.
	 */
	public static Memory getMemory(byte[] b) {
		// A copy, so later changes to b do not reach the storage.
		return new Memory(b.clone());
	}

	/** The number of bytes. */
	public int length() {
		return data.length;
	}

	public byte get(int i) {
		return data[i];
	}

	public void put(int i, byte b) {
		data[i] = b;
	}

	/**
	 * Copies len bytes of src from srcOff to this storage at destIdx.
	 */
	public void set(int destIdx, byte[] src, int srcOff, int len) {
		System.arraycopy(src, srcOff, data, destIdx, len);
	}

	/**
	 * Copies len bytes of this storage from srcIdx to dest at destIdx.
	 */
	public void copy(int srcIdx, Memory dest, int destIdx, int len) {
		System.arraycopy(data, srcIdx, dest.data, destIdx, len);
	}

	/**
	 * Copies len bytes from srcIdx to the byte array dest at destOff.
	 */
	public void get(int srcIdx, byte[] dest, int destOff, int len) {
		System.arraycopy(data, srcIdx, dest, destOff, len);
	}

	public void fill(int from, int to, byte b) {
		Arrays.fill(data, from, to, b);
	}

	public byte[] toByteArray() {
		return data.clone();
	}

	/**
	 * A copy of len bytes from from.
	 */
	public byte[] toByteArray(int from, int len) {
		// Bytes past the end come back as zeros: from 8, len 4 on 10 bytes gives 2 bytes, then 2
		// zeros. A from past the end throws.
		return Arrays.copyOfRange(data, from, from + len);
	}

	/**
	 * The address of the first byte (SET pointer TO ADDRESS OF an item in it): a storage gets its
	 * own range of addresses when first asked, and keeps it.
	 */
	public long getAddress() {
		synchronized (addressed) {
			// 0 means never asked: addresses start at 0x10000, so none is 0. The field is
			// transient, so a deserialized storage gets a new range when asked.
			if (address == 0) {
				address = nextAddress;
				// Ranges are multiples of 16 and longer than the storage: 10 bytes take 16, 16
				// bytes take 32, 0 bytes take 16. So no two ranges meet.
				nextAddress += (length + 16) & ~15L;
				// Weak, so the table does not keep a storage alive.
				addressed.put(address, new WeakReference<Memory>(this));
			}
			return address;
		}
	}

	/**
	 * FREE of storage: ordinary storage has nothing to let go of, only what ALLOCATE gave (see
	 * getAllocated); left empty, it does not put every storage in the finalizer's queue.
	 */
	@Override
	public void finalize() {
	}

	/**
	 * New storage of size bytes, all zero, for ALLOCATE: FREE (finalize) takes its addresses back,
	 * so that they no longer lead to it (see atAddress).
	 */
	public static Memory getAllocated(int size) {
		return new Memory(new byte[size]) {
			@Override
			public void finalize() {
				synchronized (addressed) {
					// Under the table's lock, as atAddress reads the table.
					addressed.remove(getAddress());
				}
			}
		};
	}

	/**
	 * The storage whose range of addresses holds address (see getAddress), or null when none does.
	 */
	public static Memory atAddress(long address) {
		synchronized (addressed) {
			// Ranges never overlap, so the one that starts last at or below address is the only
			// candidate.
			Map.Entry<Long, WeakReference<Memory>> e = addressed.floorEntry(address);
			Memory m = e == null ? null : e.getValue().get();
			if (e != null && m == null) {
				// Drops an entry whose storage was collected.
				addressed.remove(e.getKey());
			}
			return m != null && address <= m.address + m.length ? m : null;
		}
	}
}
