package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;

/**
 * Probes at run time which native libraries and Java classes can be loaded, and records the
 * outcome in instance fields.
 */
public class ISMIGRATECBL implements IsInitial,VelteraCall, VelteraClass{

	static final com.veltera.types.PicX $526$	= com.veltera.rts.Factory.getStrLiteral("libctreestd.so");
	static final com.veltera.types.NumericVar $20$	= com.veltera.rts.Factory.getNumLiteral(0L,1,0,false);
	static final com.veltera.types.PicX $185$	= com.veltera.rts.Factory.getStrLiteral("Windows 98");
	static final com.veltera.types.PicX $294$	= com.veltera.rts.Factory.getStrLiteral("ctreestd");
	static final com.veltera.types.PicX $201$	= com.veltera.rts.Factory.getStrLiteral("Mac OS X");
	static final com.veltera.types.PicX $186$	= com.veltera.rts.Factory.getStrLiteral("Windows Me");
	static final com.veltera.types.PicX $538$	= com.veltera.rts.Factory.getStrLiteral(new byte[]{10});
	static final com.veltera.types.PicX $192$	= com.veltera.rts.Factory.getStrLiteral("WINDOWS");
	static final com.veltera.types.PicX $188$	= com.veltera.rts.Factory.getStrLiteral("Windows 20");
	static final com.veltera.types.PicX $196$	= com.veltera.rts.Factory.getStrLiteral("Windows 10");
	static final com.veltera.types.PicX $528$	= com.veltera.rts.Factory.getStrLiteral("ctree.dll");
	static final com.veltera.types.PicX $197$	= com.veltera.rts.Factory.getStrLiteral("Windows 11");
	static final com.veltera.types.PicX $200$	= com.veltera.rts.Factory.getStrLiteral("Mac OS");
	static final com.veltera.types.PicX $525$	= com.veltera.rts.Factory.getStrLiteral("libctreestd.jnilib");
	static final com.veltera.types.PicX $187$	= com.veltera.rts.Factory.getStrLiteral("Windows NT");
	static final com.veltera.types.PicX $293$	= com.veltera.rts.Factory.getStrLiteral("ctree");
	static final com.veltera.types.PicX $529$	= com.veltera.rts.Factory.getStrLiteral("libctree.jnilib");
	static final com.veltera.types.PicX $190$	= com.veltera.rts.Factory.getStrLiteral("Windows Vi");
	static final com.veltera.types.PicX $191$	= com.veltera.rts.Factory.getStrLiteral("Windows 7");
	static final com.veltera.types.PicX $524$	= com.veltera.rts.Factory.getStrLiteral("ctreestd.dll");
	static final com.veltera.types.PicX $194$	= com.veltera.rts.Factory.getStrLiteral("Windows 8");
	static final com.veltera.types.PicX $193$	= com.veltera.rts.Factory.getStrLiteral("Windows Se");
	static final com.veltera.types.PicX $537$	= com.veltera.rts.Factory.getStrLiteral("Warning: IT.picosoft.iiop.Corba was not found in the Classpah, this mean that file connectors will not work.");
	static final com.veltera.types.PicX $195$	= com.veltera.rts.Factory.getStrLiteral("Windows 8.");
	static final com.veltera.types.PicX $539$	= com.veltera.rts.Factory.getStrLiteral("Please check the Classpath and ensure that picoiiop.jar library is available before proceeding.");
	static final com.veltera.types.PicX $189$	= com.veltera.rts.Factory.getStrLiteral("Windows XP");
	static final com.veltera.types.PicX $530$	= com.veltera.rts.Factory.getStrLiteral("libctree.so");
	static final com.veltera.types.PicX $184$	= com.veltera.rts.Factory.getStrLiteral("Windows 95");
	private com.veltera.types.NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private com.veltera.types.PicX OPERATING_SYSTEM;
	private com.veltera.types.NumericVar DYNCALL_AVAILABLE;
	private com.veltera.types.PicX CTREE_LIB_FILE;
	private com.veltera.types.NumericVar CTREE_AVAILABLE;
	private com.veltera.types.PicX NO_CTREE_EXCEPTION;
	private com.veltera.types.NumericVar CTREESTD_AVAILABLE;
	private com.veltera.types.PicX NO_CTREESTD_EXCEPTION;
	private com.veltera.types.NumericVar DCI_AVAILABLE;
	private com.veltera.types.PicX NO_DCI_EXCEPTION;
	private com.veltera.types.NumericVar DCIC_AVAILABLE;
	private com.veltera.types.PicX NO_DCIC_EXCEPTION;
	private com.veltera.types.NumericVar DCI_JDBC_AVAILABLE;
	private com.veltera.types.NumericVar BTRIEVE_AVAILABLE;
	private com.veltera.types.PicX NO_BTRIEVE_EXCEPTION;
	private com.veltera.types.PicX CONNECTORS_WARNING;

	/**
	 * Each *_AVAILABLE flag is set to 1, then to 0 if its library or class cannot be loaded. The
	 * error is kept wherever a NO_*_EXCEPTION field exists. The method always returns 0, so
	 * results are read only from the fields.
	 */
	private final int LIB_AVAILABILITY()
		throws GotoException
	{
		DYNCALL_AVAILABLE.set(1L);
		try{
			System.loadLibrary("dyncall");
		}
		catch(UnsatisfiedLinkError e) {
			// Each later failure overwrites EXCEPTION_OBJECT, so after the method it holds only
			// the last one. Only the dyncall failure is also printed to stderr.
			EXCEPTION_OBJECT = e;
			System.err.println("" + e);
			DYNCALL_AVAILABLE.setZero();
		}
		// When dyncall could not be loaded, both c-tree flags are set to 1 and neither c-tree
		// library is probed.
		if (DYNCALL_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue){
			CTREESTD_AVAILABLE.set(1L);
			CTREE_AVAILABLE.set(1L);
		}
		else{
			CTREESTD_AVAILABLE.set(1L);
			// The ternary gives 0 only when OPERATING_SYSTEM differs from every listed Windows
			// name, so the test is true on any match and picks the .dll. The Mac names pick
			// .jnilib, and anything else gets .so.
			if (1 == (OPERATING_SYSTEM.compareTo($187$) != 0 && OPERATING_SYSTEM.compareTo($184$) != 0 && OPERATING_SYSTEM.compareTo($185$) != 0 && OPERATING_SYSTEM.compareTo($186$) != 0 && OPERATING_SYSTEM.compareTo($188$) != 0 && OPERATING_SYSTEM.compareTo($189$) != 0 && OPERATING_SYSTEM.compareTo($190$) != 0 && OPERATING_SYSTEM.compareTo($192$) != 0 && OPERATING_SYSTEM.compareTo($191$) != 0 && OPERATING_SYSTEM.compareTo($193$) != 0 && OPERATING_SYSTEM.compareTo($194$) != 0 && OPERATING_SYSTEM.compareTo($195$) != 0 && OPERATING_SYSTEM.compareTo($196$) != 0 && OPERATING_SYSTEM.compareTo($197$) != 0 ? 0 : 1)) 
				$524$.moveTo(CTREE_LIB_FILE);
			else
				if (1 == (OPERATING_SYSTEM.compareTo($200$) != 0 && OPERATING_SYSTEM.compareTo($201$) != 0 ? 0 : 1)) 
					$525$.moveTo(CTREE_LIB_FILE);
				else 
					$526$.moveTo(CTREE_LIB_FILE);
			try{
				// The full file name goes through the runtime call first. If that works,
				// C$UNLOAD_NATIVE is then called with the base name, so this step only tests that
				// the library can be called. trim drops the field's trailing spaces before the
				// name is used.
				RETURN_CODE.set(Factory.call(CTREE_LIB_FILE.toString().trim(), null, null));
				try{
					// A CallOverflowException from this call is rethrown as a WrapperException
					// instead of being recorded in the flags.
					RETURN_CODE.set(Factory.call("C$UNLOAD_NATIVE", null, new Object[]{$294$.byVal()}));
				}
				catch(com.veltera.rts.CallOverflowException e){
					throw new com.veltera.rts.WrapperException(e);
				}
				
			}
			catch(com.veltera.rts.CallOverflowException e) {
				// System.loadLibrary with the base name is tried only when the runtime call fails.
				// The flag drops to 0 only if both routes fail, and EXCEPTION_OBJECT keeps the
				// call failure even when the fallback succeeds.
				EXCEPTION_OBJECT = e;
				try{
					System.loadLibrary("ctreestd");
				}
				catch(UnsatisfiedLinkError e1) {
					EXCEPTION_OBJECT = e1;
					NO_CTREESTD_EXCEPTION.set(e1);
					CTREESTD_AVAILABLE.setZero();
				}
			}
			// The flag is set before probing, so only a failure below clears it.
			CTREE_AVAILABLE.set(1L);
			// This is the same platform choice for the non-std library. CTREE_LIB_FILE is
			// overwritten, so from here on it holds the ctree name.
			if (1 == (OPERATING_SYSTEM.compareTo($187$) != 0 && OPERATING_SYSTEM.compareTo($184$) != 0 && OPERATING_SYSTEM.compareTo($185$) != 0 && OPERATING_SYSTEM.compareTo($186$) != 0 && OPERATING_SYSTEM.compareTo($188$) != 0 && OPERATING_SYSTEM.compareTo($189$) != 0 && OPERATING_SYSTEM.compareTo($190$) != 0 && OPERATING_SYSTEM.compareTo($192$) != 0 && OPERATING_SYSTEM.compareTo($191$) != 0 && OPERATING_SYSTEM.compareTo($193$) != 0 && OPERATING_SYSTEM.compareTo($194$) != 0 && OPERATING_SYSTEM.compareTo($195$) != 0 && OPERATING_SYSTEM.compareTo($196$) != 0 && OPERATING_SYSTEM.compareTo($197$) != 0 ? 0 : 1)) 
				$528$.moveTo(CTREE_LIB_FILE);
			else
				if (1 == (OPERATING_SYSTEM.compareTo($200$) != 0 && OPERATING_SYSTEM.compareTo($201$) != 0 ? 0 : 1)) 
					$529$.moveTo(CTREE_LIB_FILE);
				else 
					$530$.moveTo(CTREE_LIB_FILE);
			try{
				RETURN_CODE.set(Factory.call(CTREE_LIB_FILE.toString().trim(), null, null));
				try{
					RETURN_CODE.set(Factory.call("C$UNLOAD_NATIVE", null, new Object[]{$293$.byVal()}));
				}
				catch(com.veltera.rts.CallOverflowException e ){
					throw new com.veltera.rts.WrapperException(e);
				}
			}
			catch(com.veltera.rts.CallOverflowException e) {
				EXCEPTION_OBJECT = e;
				try{
					System.loadLibrary("ctree");
				}
				catch(UnsatisfiedLinkError e1) {
					EXCEPTION_OBJECT = e1;
					NO_CTREE_EXCEPTION.set(e1);
					CTREE_AVAILABLE.setZero();
				}
			}
		}
		DCI_AVAILABLE.set(1L);
		try{
			System.loadLibrary("dci");
		}
		catch(UnsatisfiedLinkError e) {
			EXCEPTION_OBJECT = e;
			NO_DCI_EXCEPTION.set(e);
			DCI_AVAILABLE.setZero();
		}
		DCIC_AVAILABLE.set(1L);
		try{
			System.loadLibrary("dcic");
		}
		catch(UnsatisfiedLinkError e) {
			EXCEPTION_OBJECT = e;
			NO_DCIC_EXCEPTION.set(e);
			DCIC_AVAILABLE.setZero();
		}
		DCI_JDBC_AVAILABLE.set(1L);
		try{
			// This checks only that the class is present, and no exception text is stored for it.
			Class.forName("dbmaker.sql.JdbcOdbcDriver");
		}
		catch(ClassNotFoundException e) {
			EXCEPTION_OBJECT = e;
			DCI_JDBC_AVAILABLE.setZero();
		}
		BTRIEVE_AVAILABLE.set(1L);
		try{
			System.loadLibrary("wbtrv32");
		}
		catch(UnsatisfiedLinkError e) {
			EXCEPTION_OBJECT = e;
			NO_BTRIEVE_EXCEPTION.set(e);
			BTRIEVE_AVAILABLE.setZero();
		}
		// A blank value means the class was found. Otherwise the two messages are joined with
		// $538$ between them.
		CONNECTORS_WARNING.setSpace();
		try{
			Class.forName("IT.picosoft.iiop.Corba");
		}
		catch(ClassNotFoundException e) {
			EXCEPTION_OBJECT = e;
			CONNECTORS_WARNING.string(new CobolVar[]{$537$, $538$, $539$}, new CobolVar[]{null, null, null}, new boolean[]{false, false, false}, null, false);
		}
		return 0;
	}
}
