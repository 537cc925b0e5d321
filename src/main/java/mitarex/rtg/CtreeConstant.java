package mitarex.rtg;

/**
 * Provides constant values for use in the jctreeAccess interface to cTree Plus.
 */
public interface CtreeConstant
{
/// Open mode values
 public static final int	Finput          = 0x0000;
 public static final int	Foutput         = 0x0001;
 public static final int	Fio             = 0x0002;
 /**
  * Fextend is 0x0003, both Foutput and Fio set, so it is a distinct open mode and not an extra
  * flag.
  */
 public static final int	Fextend         = (Foutput | Fio);
 /**
  * The open mode lives in the low two bits. Mask with Fopen_mask and compare the result for
  * equality: Finput is 0, so it cannot be tested with a bitwise AND.
  */
 public static final int	Fopen_mask      = (Fextend);
 public static final int	Ftext           = 0x0004;
 /**
  * Fbinary is 0, the default whenever Ftext is clear. A bitwise test against it always fails.
  */
 public static final int	Fbinary         = 0x0000;
 public static final int	Flocal_only     = 0x0008;
 public static final int	Fmulti_lock     = 0x0010;
 public static final int	Fmulti_records  = 0x0020;
 public static final int	Ftruncate       = 0x0040;
 public static final int	Fread_lock      = 0x0100;
 public static final int	Fwrite_lock     = 0x0200;
 public static final int	Fbuffered       = 0x0400;
 /**
  * Fmass_update is 0x0600 and shares the 0x0200 bit with Fwrite_lock. A test for Fwrite_lock alone
  * also matches Fmass_update.
  */
 public static final int	Fmass_update    = (Fbuffered | 0x0200);
 /**
  * Flock_mask is 0x0700. It covers the read, write and buffered bits, so it also covers
  * Fmass_update.
  */
 public static final int	Flock_mask      = (Fread_lock | Fwrite_lock | Fbuffered);
 public static final int	Fis_device      = 0x0800;
 public static final int	Fopt_lock       = 0x1000;
 public static final int	Fappend         = 0x2000;
 public static final int	Ftrans          = 0x4000;
 /**
  * 0x8000 fits because these flags are int. In a short it would be negative.
  */
 public static final int	Fbulk_addition  = 0x8000;

/// error result constants
 public static final short	E_SYS_ERR         = 1;
 public static final short	E_PARAM_ERR       = 2;
 public static final short	E_TOO_MANY_FILES  = 3;
 public static final short	E_MODE_CLASH      = 4;
 public static final short	E_REC_LOCKED      = 5;
 public static final short	E_BROKEN          = 6;
 public static final short	E_DUPLICATE       = 7;
 public static final short	E_NOT_FOUND       = 8;
 public static final short	E_UNDEF_RECORD    = 9;
 public static final short	E_DISK_FULL       = 10;
 public static final short	E_FILE_LOCKED     = 11;
 public static final short	E_REC_CHANGED     = 12;
 public static final short	E_MISMATCH        = 13;
 public static final short	E_NO_MEMORY       = 14;
 public static final short	E_MISSING_FILE    = 15;
 public static final short	E_PERMISSION      = 16;
 public static final short	E_NO_SUPPORT      = 17;
 public static final short	E_NO_LOCKS        = 18;
 public static final short	E_INTERFACE       = 19;
 public static final short	E_LICENSE_ERR     = 20;
 public static final short	E_UNKNOWN_ERR     = 21;
 public static final short	E_TRANSACTION     = 22;

/// warning result constants
 public static final short	W_NO_SUPPORT    = 100;
 public static final short	W_DUP_OK        = 101;

/// Java specific errors
 public static final short	E_JAVA_NOTINIT              = 99;
 public static final short	E_JAVA_ALREADYINIT          = 98;
 public static final short	E_JAVA_THRDALREADYUSED      = 97;
 public static final short	E_JAVA_LIB_NOT_SUPPORTED    = 96;

/**
  * Relational values for the btrv relational request codes.
  */
 public static final int	F_EQUALS        = 0;
 public static final int	F_NOT_LESS      = 1;
 public static final int	F_GREATER       = 2;
 public static final int	F_LESS          = 3;
 public static final int	F_NOT_GREATER   = 4;

 /**
  * CONF operation values, used in the initialization of the configuration
  * instance.  
  */
 public static final int	CONF_OP_INIT        = 4;
 public static final int	CONF_OP_ADDINST     = 5;
 public static final int	CONF_OP_ADDLOCINST  = 6;
 public static final int	CONF_OP_ADDFILE     = 7;

/// applicable after operation init or term:
 public static final int	CONF_OP_SETGLOBAL  = 0;
 public static final int	CONF_OP_SETINST    = 1;
 public static final int	CONF_OP_SETLOCINST = 2;
 public static final int	CONF_OP_SETFILE    = 3;

 public static final int	CONF_OP_TERM       = 8;

  /// Version Information

/// cTree release cTreePlus Major Number
 public static final int	ctRTG_MAJOR   = 3;      

/// cTree Release Minor Number
 public static final int	ctVER_MINOR   = 0;      

/// cTree Release Mini Number
 public static final int	ctVER_MINI    = 1;      

/// cTree Revision number
 public static final int	ctVER_REVSN   = 472;

/// Actual cTree Revision Number
 public static final int	ctVER_REAL_REVSN = 275708;

/// cTree Base Revision number
 public static final int	ctVER_BASE_REVSN = 0;      

/// Actual cTree Base Revision Number
 public static final int	ctVER_BASE_REAL_REVSN = 0;

/// cTree Build (Revision) Date
 public static final int	ctVER_BLDYY   = 22;
 public static final int	ctVER_BLDMM   = 1;
 public static final int	ctVER_BLDDD   = 20;

/// cTree Base Version Date
 public static final int	ctVER_BASE_BLDYY   = 22;  
 public static final int	ctVER_BASE_BLDMM   = 1;
 public static final int	ctVER_BASE_BLDDD   = 20;
}
