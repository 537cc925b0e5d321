package com.veltera.lib;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISMIGRATECBL implements Finalizable, IsInitial, VelteraCall, VelteraClass {

	private NumericVar RETURN_CODE;
	private java.lang.Throwable EXCEPTION_OBJECT;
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

	static final PicX $552$ = Factory.getStrLiteral("libctreestd.so");
	static final NumericVar $19$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final PicX $191$ = Factory.getStrLiteral("Windows 98");
	static final PicX $320$ = Factory.getStrLiteral("ctreestd");
	static final PicX $207$ = Factory.getStrLiteral("Mac OS X");
	static final PicX $192$ = Factory.getStrLiteral("Windows Me");
	static final PicX $198$ = Factory.getStrLiteral("WINDOWS");
	static final PicX $194$ = Factory.getStrLiteral("Windows 20");
	static final PicX $202$ = Factory.getStrLiteral("Windows 10");
	static final PicX $554$ = Factory.getStrLiteral("ctree.dll");
	static final PicX $203$ = Factory.getStrLiteral("Windows 11");
	static final PicX $564$ = Factory.getStrLiteral(new byte[] {10});
	static final PicX $206$ = Factory.getStrLiteral("Mac OS");
	static final PicX $551$ = Factory.getStrLiteral("libctreestd.jnilib");
	static final PicX $193$ = Factory.getStrLiteral("Windows NT");
	static final PicX $319$ = Factory.getStrLiteral("ctree");
	static final PicX $555$ = Factory.getStrLiteral("libctree.jnilib");
	static final PicX $196$ = Factory.getStrLiteral("Windows Vi");
	static final PicX $197$ = Factory.getStrLiteral("Windows 7");
	static final PicX $550$ = Factory.getStrLiteral("ctreestd.dll");
	static final PicX $200$ = Factory.getStrLiteral("Windows 8");
	static final PicX $199$ = Factory.getStrLiteral("Windows Se");
	static final PicX $563$ = Factory.getStrLiteral("Warning: IT.picosoft.iiop.Corba was not found in the Classpah, this mean that file connectors will not work.");
	static final PicX $201$ = Factory.getStrLiteral("Windows 8.");
	static final PicX $565$ = Factory.getStrLiteral("Please check the Classpath and ensure that picoiiop.jar library is available before proceeding.");
	static final PicX $195$ = Factory.getStrLiteral("Windows XP");
	static final PicX $556$ = Factory.getStrLiteral("libctree.so");
	static final PicX $190$ = Factory.getStrLiteral("Windows 95");

	/*
	 * Checks which native libraries and drivers (dyncall, ctreestd, ctree, dci, dcic,
	 * the DBMaker JDBC driver, wbtrv32 and the Corba connector) can be loaded and
	 * records the result in the *_AVAILABLE flags.
	 */
	private final int LIB_AVAILABILITY() throws GotoException {

		DYNCALL_AVAILABLE.set(1L);
		try {
			System.loadLibrary("dyncall");
		} catch( java.lang.UnsatisfiedLinkError e ) {
			EXCEPTION_OBJECT = e;
			com.veltera.rts.Factory.displayUponSysErr(true, "" + e, true);
			DYNCALL_AVAILABLE.setZero();
		}
		if( DYNCALL_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue ) {
			CTREESTD_AVAILABLE.set(1L);
			CTREE_AVAILABLE.set(1L);
		} else {
			CTREESTD_AVAILABLE.set(1L);
			// library file name depends on the system: Windows, Mac OS or other
			if( 1 == (((OPERATING_SYSTEM.compareTo($193$) != 0) && (OPERATING_SYSTEM.compareTo($190$) != 0) && (OPERATING_SYSTEM.compareTo($191$) != 0) && (OPERATING_SYSTEM.compareTo($192$) != 0) && (OPERATING_SYSTEM.compareTo($194$) != 0) && (OPERATING_SYSTEM.compareTo($195$) != 0) && (OPERATING_SYSTEM.compareTo($196$) != 0) && (OPERATING_SYSTEM.compareTo($198$) != 0) && (OPERATING_SYSTEM.compareTo($197$) != 0) && (OPERATING_SYSTEM.compareTo($199$) != 0) && (OPERATING_SYSTEM.compareTo($200$) != 0) && (OPERATING_SYSTEM.compareTo($201$) != 0) && (OPERATING_SYSTEM.compareTo($202$) != 0) && (OPERATING_SYSTEM.compareTo($203$) != 0)) ? 0 : 1) ) {
				$550$.moveTo(CTREE_LIB_FILE );
			} else if( 1 == (((OPERATING_SYSTEM.compareTo($206$) != 0) && (OPERATING_SYSTEM.compareTo($207$) != 0)) ? 0 : 1) ) {
				$551$.moveTo(CTREE_LIB_FILE );
			} else {
				$552$.moveTo(CTREE_LIB_FILE );
			}
			try {
				RETURN_CODE.set(Factory.call(CTREE_LIB_FILE.toString().trim(), null, null));
				try {
					RETURN_CODE.set(Factory.call("C$UNLOAD_NATIVE",null, new Object[] {$320$.byVal()}));
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
			} catch( com.veltera.rts.CallOverflowException e ) {
				EXCEPTION_OBJECT = e;
				try {
					System.loadLibrary("ctreestd");
				} catch( java.lang.UnsatisfiedLinkError e2 ) {
					EXCEPTION_OBJECT = e2;
					NO_CTREESTD_EXCEPTION.set(e2);
					CTREESTD_AVAILABLE.setZero();
				}
			}
			CTREE_AVAILABLE.set(1L);
			if( 1 == (((OPERATING_SYSTEM.compareTo($193$) != 0) && (OPERATING_SYSTEM.compareTo($190$) != 0) && (OPERATING_SYSTEM.compareTo($191$) != 0) && (OPERATING_SYSTEM.compareTo($192$) != 0) && (OPERATING_SYSTEM.compareTo($194$) != 0) && (OPERATING_SYSTEM.compareTo($195$) != 0) && (OPERATING_SYSTEM.compareTo($196$) != 0) && (OPERATING_SYSTEM.compareTo($198$) != 0) && (OPERATING_SYSTEM.compareTo($197$) != 0) && (OPERATING_SYSTEM.compareTo($199$) != 0) && (OPERATING_SYSTEM.compareTo($200$) != 0) && (OPERATING_SYSTEM.compareTo($201$) != 0) && (OPERATING_SYSTEM.compareTo($202$) != 0) && (OPERATING_SYSTEM.compareTo($203$) != 0)) ? 0 : 1) ) {
				$554$.moveTo(CTREE_LIB_FILE );
			} else if( 1 == (((OPERATING_SYSTEM.compareTo($206$) != 0) && (OPERATING_SYSTEM.compareTo($207$) != 0)) ? 0 : 1) ) {
				$555$.moveTo(CTREE_LIB_FILE );
			} else {
				$556$.moveTo(CTREE_LIB_FILE );
			}
			try {
				RETURN_CODE.set(Factory.call(CTREE_LIB_FILE.toString().trim(), null, null));
				try {
					RETURN_CODE.set(Factory.call("C$UNLOAD_NATIVE",null, new Object[] {$319$.byVal()}));
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
			} catch( com.veltera.rts.CallOverflowException e ) {
				EXCEPTION_OBJECT = e;
				try {
					System.loadLibrary("ctree");
				} catch( java.lang.UnsatisfiedLinkError e3 ) {
					EXCEPTION_OBJECT = e3;
					NO_CTREE_EXCEPTION.set(e3);
					CTREE_AVAILABLE.setZero();
				}
			}
		}
		DCI_AVAILABLE.set(1L);
		try {
			System.loadLibrary("dci");
		} catch( java.lang.UnsatisfiedLinkError e4 ) {
			EXCEPTION_OBJECT = e4;
			NO_DCI_EXCEPTION.set(e4);
			DCI_AVAILABLE.setZero();
		}
		DCIC_AVAILABLE.set(1L);
		try {
			System.loadLibrary("dcic");
		} catch( java.lang.UnsatisfiedLinkError e5 ) {
			EXCEPTION_OBJECT = e5;
			NO_DCIC_EXCEPTION.set(e5);
			DCIC_AVAILABLE.setZero();
		}
		DCI_JDBC_AVAILABLE.set(1L);
		try {
			Class.forName("dbmaker.sql.JdbcOdbcDriver");
		} catch( java.lang.ClassNotFoundException e6 ) {
			EXCEPTION_OBJECT = e6;
			DCI_JDBC_AVAILABLE.setZero();
		}
		BTRIEVE_AVAILABLE.set(1L);
		try {
			System.loadLibrary("wbtrv32");
		} catch( java.lang.UnsatisfiedLinkError e7 ) {
			EXCEPTION_OBJECT = e7;
			NO_BTRIEVE_EXCEPTION.set(e7);
			BTRIEVE_AVAILABLE.setZero();
		}

			/****************************
			 * CONNECTORS WARNING
			 ****************************/
		CONNECTORS_WARNING.setSpace();
		try {
			Class.forName("IT.picosoft.iiop.Corba");
		} catch( java.lang.ClassNotFoundException e8 ) {
			EXCEPTION_OBJECT = e8;
			CONNECTORS_WARNING.stringByte(new CobolVar[] {
				$563$
			, $564$
			, $565$
			}, new CobolVar[]{null, null, null}
			, new boolean[]{false, false, false}
			, null
			, false);
		}
		return 0;
	}

}
