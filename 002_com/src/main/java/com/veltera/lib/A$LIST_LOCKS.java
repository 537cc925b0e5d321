/*
 * Lists current file locks for a COBOL caller through an open, next and close protocol chosen by
 * the integer in the first argument. Op 1 asks LockManagerHandler.getInfo for a Vector of lock
 * records, keeps it in info and returns its Enumeration as an object handle, or 0 when the Vector
 * is null or empty. Op 2 takes that handle back in the second argument and copies one
 * LockManagerHandler.Info into the output arguments. Op 3 frees the handle and drops the Vector;
 * any other op code gives a result of 0.
 */
package com.veltera.lib;

import com.veltera.io.LockManagerHandler;
import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IObjectVar;
import com.veltera.rts.VelteraCall;

import java.util.Enumeration;
import java.util.Vector;

public class A$LIST_LOCKS implements VelteraCall {
	private static final int LISTLOCKS_OPEN = 1;
	private static final int LISTLOCKS_NEXT = 2;
	private static final int LISTLOCKS_CLOSE = 3;
    /**
     * Set by op 1 and cleared by op 3; op 2 returns 0 while it is null, so a handle is read only
     * after an open on this same instance.
     */
    private Vector info;

	public Object call(Object[] argv) {
		if (argv == null) {
			return call((ICobolVar[]) null);
		} else {
			ICobolVar[] theArgv = new ICobolVar[argv.length];
			for (int i = 0; i < argv.length; i++) {
				theArgv[i] = (ICobolVar)argv[i];
			}
			return call(theArgv);
		}
	}

	public ICobolVar call(ICobolVar[] argv) {
		IObjectVar res = Factory.getVarObject(Factory.getMem(4),0,4,false,null,null,null,"RESULT",false,0,0,false,false,false);
		if (argv != null && argv.length > 0) {
			switch (argv[0].toint()) {
			case LISTLOCKS_OPEN: {
					String fname = null;
					int threadID = 0;
					// The filter is read only for exactly three or four arguments: four takes the
					// thread id from argv[3] and falls into case 3, which trims argv[2] and turns
					// a blank name into null. Every other count queries with a null name and
					// thread 0.
					switch (argv.length) {
					case 4: threadID = argv[3].toint();
					case 3: fname = argv[2].toString().trim();
							if (fname.length() == 0) fname = null;
							break;
					case 2:
					case 1:
					default: break;
					}
					info = LockManagerHandler.getInfo(fname, threadID);
					if (info != null && info.size() > 0) {
						res.setOId(info.elements());
					} else {
						res.set(0);
					}
				}
				break;
			case LISTLOCKS_NEXT: {
					if (info == null || argv.length <= 2 || !(argv[1] instanceof IObjectVar)) {
						res.set(0);
					} else {
						Object vo = ((IObjectVar)argv[1]).getId();
						if (!(vo instanceof Enumeration)) {
							res.set(0);
						} else {
							if (((Enumeration)vo).hasMoreElements()) {
								Object v = ((Enumeration)vo).nextElement();
								if (v instanceof LockManagerHandler.Info) {
									LockManagerHandler.Info i = (LockManagerHandler.Info)v;
									// Fall-through fills from the highest slot present down to
									// argv[3]; with six arguments lockMode goes to argv[5],
									// openMode to argv[4] and threadId to argv[3], then fileName
									// goes to argv[2] below.
									switch (argv.length) {
									default: argv[7].set(i.key.len);
									case 7: argv[6].set(i.key.getValue());
									case 6: argv[5].set(i.lockMode);
									case 5: argv[4].set(i.openMode);
									case 4: argv[3].set(i.threadId);
									case 3:
									case 2:
									case 1:
									case 0:
										break;
									}
									argv[2].set(i.fileName);
									res.set(argv[1].tolong());
								} else {
									res.set(0);
								}
							} else {
								// At the end of the Enumeration the same slots, argv[2] included,
								// get empty strings and the result is 0.
								switch (argv.length) {
								default: argv[7].set("");
								case 7: argv[6].set("");
								case 6: argv[5].set("");
								case 5: argv[4].set("");
								case 4: argv[3].set("");
								case 3: argv[2].set("");
								case 2:
								case 1:
								case 0: break;
								}
								res.set(0);
							}
						}
					}
				}
				break;
			case LISTLOCKS_CLOSE: {
					// The handle is freed and info cleared only when it still holds an
					// Enumeration; the result is 0 either way.
					if (argv.length >= 2 && argv[1] instanceof IObjectVar) {
						Object vo = ((IObjectVar)argv[1]).getId();
						if (vo instanceof Enumeration) {
							((IObjectVar)argv[1]).free();
							info = null;
						}
					}
					res.set(0);
				}
				break;
			default:
				res.set(0);
				break;
			}
		}
		return res;
	}

	public void finalize() {
	}
	public void perform(int paragraph, int exitparagraph) {
	}
}
