package com.veltera.lib_n;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private PicX OPERATING_SYSTEM;
	private NumericVar DYNCALL_AVAILABLE;
	private PicX CTREE_LIB_FILE;
	private NumericVar CTREE_AVAILABLE;
	private PicX NO_CTREE_EXCEPTION;
	private NumericVar CTREESTD_AVAILABLE;
	private PicX NO_CTREESTD_EXCEPTION;
	private NumericVar DCI_AVAILABLE;
	private PicX NO_DCI_EXCEPTION;
	private NumericVar DCIC_AVAILABLE;
	private PicX NO_DCIC_EXCEPTION;
	private NumericVar DCI_JDBC_AVAILABLE;
	private NumericVar BTRIEVE_AVAILABLE;
	private PicX NO_BTRIEVE_EXCEPTION;
	private PicX CONNECTORS_WARNING;
	static final PicX $526$=Factory.getStrLiteral("libctreestd.so");
	static final NumericVar $20$=Factory.getNumLiteral(0L,1,0,false);
	static final PicX $185$=Factory.getStrLiteral("Windows 98");
	static final PicX $294$=Factory.getStrLiteral("ctreestd");
	static final PicX $201$=Factory.getStrLiteral("Mac OS X");
	static final PicX $186$=Factory.getStrLiteral("Windows Me");
	static final PicX $538$=Factory.getStrLiteral(new byte[]{(byte)10});
	static final PicX $192$=Factory.getStrLiteral("WINDOWS");
	static final PicX $188$=Factory.getStrLiteral("Windows 20");
	static final PicX $196$=Factory.getStrLiteral("Windows 10");
	static final PicX $528$=Factory.getStrLiteral("ctree.dll");
	static final PicX $197$=Factory.getStrLiteral("Windows 11");
	static final PicX $200$=Factory.getStrLiteral("Mac OS");
	static final PicX $525$=Factory.getStrLiteral("libctreestd.jnilib");
	static final PicX $187$=Factory.getStrLiteral("Windows NT");
	static final PicX $293$=Factory.getStrLiteral("ctree");
	static final PicX $529$=Factory.getStrLiteral("libctree.jnilib");
	static final PicX $190$=Factory.getStrLiteral("Windows Vi");
	static final PicX $191$=Factory.getStrLiteral("Windows 7");
	static final PicX $524$=Factory.getStrLiteral("ctreestd.dll");
	static final PicX $194$=Factory.getStrLiteral("Windows 8");
	static final PicX $193$=Factory.getStrLiteral("Windows Se");
	static final PicX $537$=Factory.getStrLiteral("Warning: IT.picosoft.iiop.Corba was not found in the Classpah, this mean that file connectors will not work.");
	static final PicX $195$=Factory.getStrLiteral("Windows 8.");
	static final PicX $539$=Factory.getStrLiteral("Please check the Classpath and ensure that picoiiop.jar library is available before proceeding.");
	static final PicX $189$=Factory.getStrLiteral("Windows XP");
	static final PicX $530$=Factory.getStrLiteral("libctree.so");
	static final PicX $184$=Factory.getStrLiteral("Windows 95");
	/**
	 * Each probe sets its flag to 1 first and clears it only on failure, so a library counts as
	 * available unless loading it fails.
	 */
	private final int
	LIB_AVAILABILITY() throws GotoException 	{
		DYNCALL_AVAILABLE.set(1L);     /* check if dyncall is available */;
		try	{
			System.loadLibrary("dyncall");
		}catch(UnsatisfiedLinkError e)		{
			// EXCEPTION_OBJECT keeps only the latest failure, since every later failed probe
			// overwrites it.
			EXCEPTION_OBJECT = e;
			// Only the dyncall failure is printed to stderr; the other probes just keep their
			// exception.
			System.err.println(""+e);
			DYNCALL_AVAILABLE.setZero(); /* dyncall is not available */
		};
		// DYNCALL_AVAILABLE equal to the zero literal means dyncall failed to load; then both
		// ctree probes are skipped and both flags are left at 1.
		if(DYNCALL_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue)
		{
			CTREESTD_AVAILABLE.set(1L);
			CTREE_AVAILABLE.set(1L); /* without dyncall the ctree libraries are assumed available */;
		}
		else
		{
			CTREESTD_AVAILABLE.set(1L); /* check if ctreestd is available */;
			// The chained "not equal" tests give 0 unless OPERATING_SYSTEM matches one of the
			// Windows names, so the .dll file is chosen only for those names.
			if(1 ==	(	OPERATING_SYSTEM.compareTo($187$) != 0
				&&	OPERATING_SYSTEM.compareTo($184$) != 0
				&&	OPERATING_SYSTEM.compareTo($185$) != 0
				&&	OPERATING_SYSTEM.compareTo($186$) != 0
				&&	OPERATING_SYSTEM.compareTo($188$) != 0
				&&	OPERATING_SYSTEM.compareTo($189$) != 0
				&&	OPERATING_SYSTEM.compareTo($190$) != 0
				&&	OPERATING_SYSTEM.compareTo($192$) != 0
				&&	OPERATING_SYSTEM.compareTo($191$) != 0
				&&	OPERATING_SYSTEM.compareTo($193$) != 0
				&&	OPERATING_SYSTEM.compareTo($194$) != 0
				&&	OPERATING_SYSTEM.compareTo($195$) != 0
				&&	OPERATING_SYSTEM.compareTo($196$) != 0
				&&	OPERATING_SYSTEM.compareTo($197$) != 0
				? 0 : 1)) 			{
				$524$.moveTo(CTREE_LIB_FILE);
			} else {
				// Only "Mac OS" or "Mac OS X" gets the .jnilib file; any other name, including
				// blank, falls through to the .so file.
				if(1 ==	(	OPERATING_SYSTEM.compareTo($200$) != 0
					&&	OPERATING_SYSTEM.compareTo($201$) != 0
					? 0 : 1)) {
					$525$.moveTo(CTREE_LIB_FILE);
				} else {
					$526$.moveTo(CTREE_LIB_FILE);
				};
			};
			try	{
				// This is a load probe only: on success the library is unloaded again by its base
				// name, so nothing stays loaded.
				RETURN_CODE.set(Factory.call(CTREE_LIB_FILE.toString().trim(),null,null));
				try	{
					RETURN_CODE.set(Factory.call("C$UNLOAD_NATIVE",null,new Object[]{$294$.byVal()}));
				}catch(CallOverflowException e)	{
					throw new WrapperException(e);
				}
			}catch(CallOverflowException e)			{
				// When the call by file name fails, System.loadLibrary is tried with the base
				// name, and only its failure clears the flag and keeps the message.
				EXCEPTION_OBJECT = e;
				try	{
					System.loadLibrary("ctreestd");
				}catch(UnsatisfiedLinkError e1)			{
					EXCEPTION_OBJECT = e1;
					NO_CTREESTD_EXCEPTION.set(e1);           /* get the exception message */;
					CTREESTD_AVAILABLE.setZero(); /* ctreestd is not available */
				}/* end-try */;
			}/* end-try */;
			// CTREE_LIB_FILE is overwritten here, so after this method it holds the ctree file
			// name, not the ctreestd one.
			CTREE_AVAILABLE.set(1L); /* now check if ctree is available */;
			if(1 ==					(	OPERATING_SYSTEM.compareTo($187$) != 0
					&&	OPERATING_SYSTEM.compareTo($184$) != 0
					&&	OPERATING_SYSTEM.compareTo($185$) != 0
					&&	OPERATING_SYSTEM.compareTo($186$) != 0
					&&	OPERATING_SYSTEM.compareTo($188$) != 0
					&&	OPERATING_SYSTEM.compareTo($189$) != 0
					&&	OPERATING_SYSTEM.compareTo($190$) != 0
					&&	OPERATING_SYSTEM.compareTo($192$) != 0
					&&	OPERATING_SYSTEM.compareTo($191$) != 0
					&&	OPERATING_SYSTEM.compareTo($193$) != 0
					&&	OPERATING_SYSTEM.compareTo($194$) != 0
					&&	OPERATING_SYSTEM.compareTo($195$) != 0
					&&	OPERATING_SYSTEM.compareTo($196$) != 0
					&&	OPERATING_SYSTEM.compareTo($197$) != 0
					? 0 : 1)) 				{
				$528$.moveTo(CTREE_LIB_FILE);
			} else {
				if(1 ==	(	OPERATING_SYSTEM.compareTo($200$) != 0
					&&	OPERATING_SYSTEM.compareTo($201$) != 0
					? 0 : 1)) {
					$529$.moveTo(CTREE_LIB_FILE);
				} else {
					$530$.moveTo(CTREE_LIB_FILE);
				};
			};
			try	{
				RETURN_CODE.set(Factory.call(CTREE_LIB_FILE.toString().trim(),null,null));
				try	{
					RETURN_CODE.set(Factory.call("C$UNLOAD_NATIVE",null,new Object[]{$293$.byVal()}));
				}catch(CallOverflowException e)	{
					throw new WrapperException(e);
				}
			} catch(CallOverflowException e)			{
				EXCEPTION_OBJECT = e;
				try	{
					System.loadLibrary("ctree");
				}catch(UnsatisfiedLinkError e1)			{
					EXCEPTION_OBJECT = e1;
					NO_CTREE_EXCEPTION.set(e1);           /* get the exception message */;
					CTREE_AVAILABLE.setZero(); /* ctree is not available */
				}/* end-try */;
			}/* end-try */;
		}/* end-if */;
		// The dci, dcic, JDBC, btrieve and iiop checks run whether or not dyncall loaded.
		DCI_AVAILABLE.set(1L); /* dci */;
		try	{
			System.loadLibrary("dci");
		}catch(UnsatisfiedLinkError e)		{
			EXCEPTION_OBJECT = e;
			NO_DCI_EXCEPTION.set(e);           /* get the exception message */;
			DCI_AVAILABLE.setZero(); /* dci is not available */
		}/* end-try */;
		DCIC_AVAILABLE.set(1L); /* dcic */;
		try	{
			System.loadLibrary("dcic");
		}catch(UnsatisfiedLinkError e)		{
			EXCEPTION_OBJECT = e;
			NO_DCIC_EXCEPTION.set(e);           /* get the exception message */;
			DCIC_AVAILABLE.setZero(); /* dcic is not available */
		}/* end-try */;
		// This check sets only the flag; no exception message is kept for it.
		DCI_JDBC_AVAILABLE.set(1L); /* dci jdbc */;
		try	{
			Class.forName("dbmaker.sql.JdbcOdbcDriver");
		}catch(ClassNotFoundException e)		{
			EXCEPTION_OBJECT = e;
			DCI_JDBC_AVAILABLE.setZero(); /* dci jdbc is not available */
		}/* end-try */;
		BTRIEVE_AVAILABLE.set(1L);
		try	{
			System.loadLibrary("wbtrv32");
		} catch(UnsatisfiedLinkError e)		{
			EXCEPTION_OBJECT = e;
			NO_BTRIEVE_EXCEPTION.set(e);
			BTRIEVE_AVAILABLE.setZero(); /* btrieve is not available */
		}/* end-try */;
		// The warning stays spaces when the class is found; otherwise it is built from the two
		// message literals with $538$ between them.
		CONNECTORS_WARNING.setSpace(); /* check if the iiop library is available */;
		try	{
			Class.forName("IT.picosoft.iiop.Corba");
		}catch(ClassNotFoundException e)		{
			EXCEPTION_OBJECT = e;
			CONNECTORS_WARNING.string(new CobolVar[] {$537$,$538$,$539$},new CobolVar[] {null,null,null},new boolean[] {false,false,false},null,false);
		};
		// The result is always 0; the outcome is carried only by the flags and message fields.
		return 0;
	}
}
