/*
 * Exposes a native library named dci as static native methods, plus the integer flag, comparison
 * and status constants used with them. A static initializer loads the library, registers it with
 * DynamicCall under its platform file name and calls i_init. Because of that, the first use of any
 * member of the class runs this setup once. Several calls come in i_ and c_ pairs, where the c_
 * form takes one more int argument, named conn in most of them. exit() calls i_exit only while the
 * library is marked loaded.
 */
package com.veltera.dci;

import com.veltera.so.DynamicCall;

public class Dci {

  /**
   * Set by the static initializer and cleared by exit(); nothing shown sets it back to true, so
   * i_exit runs at most once.
   */
  private static boolean loaded;

  static { /* LOAD LIBRARY */
    System.loadLibrary("dci");
    // mapLibraryName turns "dci" into the platform file name, for example libdci.so on Linux or
    // dci.dll on Windows.
    DynamicCall.open(System.mapLibraryName("dci"));
    loaded = true;
    // The status returned by i_init here is discarded.
    i_init();
  }

  public static native int i_init();

  public static native void i_init_cfg();

  public static native void i_exit();

  public static native int c_connect(String addr, String user, String key);

  public static native int c_disconn(int conn);

  public static native int i_make(String organization, String options,
      String pathname, String key, String ptr, byte[] infos);

  public static native int c_make(int conn, String organization,
      String options, String pathname, String key, String ptr, byte[] infos);

  public static native int i_open(String pathname, int mode, String options);

  public static native int c_open(int conn, String pathname, int mode,
      String options);

  public static native int i_close(int id);

  public static native int c_close(int conn, int fs);

  public static native int i_read(int fs, byte[] buf, int buflen, int idx);

  public static native int i_next(int fs, byte[] buf, int buflen);

  public static native int i_previous(int fs, byte[] buf, int buflen);

  public static native int i_start(int fs, byte[] buf, int buflen, int idx,
      int cond, int dir);

  public static native int i_write(int fs, byte[] buf, int buflen, int idxs);

  public static native int i_rewrite(int fs, byte[] buf, int buflen, int idxs);

  public static native int i_delete(int fs, byte[] buf, int buflen);

  public static native int i_unlock(int fs);

  public static native int i_info(int fs, int what, byte[] buf);

  public static native void i_sync(int fs);

  public static native int i_remove(String pathname);

  public static native int c_remove(int conn, String pathname);

  public static native int i_rename(String old_pathname, String new_pathname);

  public static native int i_version(byte[] product, byte[] build,
      byte[] patchlevel, int buflen, int[] version);

  public static native int i_abilities(long lpabilities);

  public static native int i_execute(String name, String params);

  public static native int c_execute(int conn, String name, String params);

  public static native int i_copy(String source, String target);

  public static native int i_begin();

  public static native int c_begin(int fs);

  public static native int i_commit(int mode);

  public static native int c_commit(int mode, int conn);

  public static native int i_rollback();

  public static native int c_rollback(int fs);

  public static native int i_recover();

  public static native int f_errno();

  public static native int f_int_errno();

  public static native String f_errmsg();

  public static native void set_f_no_lock(int val);

  public static native int dci__getenv(int fs, byte[] ptr, byte[] buf);

  public static native int dci__setenv(int fs, byte[] ptr, byte[] buf);

  public static native int dci__get_table_name(int fs, byte[] buf);

  public static native int dci__disconnect(int fs, byte[] buf);

  public static native int dci__set_table_cache(int fs, byte[] table,
      byte[] index, byte[] options);

  public static native int dci__blob_error(int fs, short[] location,
      short[] code);

  public static native int dci__blob_put(int fs, byte[] name, byte[] buf);

  public static native int dci__blob_get(int fs, byte[] name, byte[] buf,
      byte[] len);

  public static native int dci__get_table_serial_value(int fs, int[] value);

  public static native int dci__free_xfd(int fs);

  public static native int dci__set_where_constraint(int fs, byte[] name);

  /**
   * The low two bits hold one open mode from Finput to Fextend, extracted with & Fopen_mask; the
   * other values are single bits to be ORed in. For example Fio | Fread_lock is 0x0102, and 0x0102
   * & 3 gives back 2. Fbinary is 0, so binary mode is simply the absence of Ftext. Fmass_update
   * works out to 0x0600 and Flock_mask to 0x0700.
   */
  public final static int Finput = 0, Foutput = 1, Fio = 2, Fextend = 3,
      Fopen_mask = 3, Ftext = 4, Fbinary = 0, Flocal_only = 0x0008,
      Fmulti_lock = 0x0010, Fmulti_records = 0x0020, Ftruncate = 0x0040,
      Fread_lock = 0x0100, Fwrite_lock = 0x0200, Fbuffered = 0x0400,
      Fmass_update = (Fwrite_lock | Fbuffered),
      Flock_mask = (Fread_lock | Fwrite_lock | Fbuffered), Fis_device = 0x800,
      Fopt_lock = 0x1000, Fappend = 0x2000, Ftrans = 0x4000;

  /**
   * These values 0 to 4 form their own numbering and overlap the open-mode values, so the two sets
   * are not interchangeable.
   */
  public final static int F_EQUALS = 0, F_NOT_LESS = 1, F_GREATER = 2,
      F_LESS = 3, F_NOT_GREATER = 4;

  /**
   * Error codes run consecutively from 1 to 22.
   */
  public final static int E_SYS_ERR = 1, E_PARAM_ERR = 2, E_TOO_MANY_FILES = 3,
      E_MODE_CLASH = 4, E_REC_LOCKED = 5, E_BROKEN = 6, E_DUPLICATE = 7,
      E_NOT_FOUND = 8, E_UNDEF_RECORD = 9, E_DISK_FULL = 10,
      E_FILE_LOCKED = 11, E_REC_CHANGED = 12, E_MISMATCH = 13,
      E_NO_MEMORY = 14, E_MISSING_FILE = 15, E_PERMISSION = 16,
      E_NO_SUPPORT = 17, E_NO_LOCKS = 18, E_INTERFACE = 19, E_LICENSE_ERR = 20,
      E_UNKNOWN_ERR = 21, E_TRANSACTION = 22;

  /**
   * Warning codes start at 100, so they never collide with the E_ error codes.
   */
  public final static int W_NO_SUPPORT = 100, W_DUP_OK = 101;

  /**
   * A second call, or any call after the first, finds loaded false and does nothing.
   */
  public static void exit() {
    if (loaded) {
      loaded = false;
      i_exit();
    }
  }
}
