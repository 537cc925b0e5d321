/*
 * Deletes a directory tree depth-first. doDelete lists the target, recurses into each real
 * subdirectory, deletes every other entry directly, and removes the target itself only after all
 * of its entries are gone. The result is 0 on full success or 1 at the first failure, which stops
 * the walk and leaves the remaining entries in place.
 */
package com.veltera.lib_n;

import java.io.File;
import java.nio.file.Files;

// =*================================================================= 
// =* Recursive delete of a folder. Folder and files will be deleted.
// =*=================================================================

public class ISdelTree implements com.veltera.rts.VelteraClass {

	/**
	 * Build switches recorded alongside the class; version checks use velteraVersion and
	 * velteraRequired.
	 */
	public static final String $comp_flags$[]={"ISdelTree","-m1","-oe","-sysc","-b","-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/CobLib","-jc","-cghv","-xms","-g","-cp","-jj","-xmsn"};

	public int velteraVersion() {		return (1188);	}

	public int velteraRequired() {		return (1180);	}


	static final com.veltera.types_n.NumericVar ZERO = com.veltera.rts_n.Factory.getNumLiteral(0L,1,0,false);

	static final com.veltera.types_n.NumericVar ONE = com.veltera.rts_n.Factory.getNumLiteral(1L,1,0,false);





	// Returns 0 when the whole tree was removed, 1 on the first failure.
	public static com.veltera.types_n.NumericVar doDelete(File target)
 {
		com.veltera.types_n.NumericVar 
		result=null,len=null;;
		// i indexes the listing and len holds its size; result is a fresh variable on each call,
		// so a recursive call never overwrites its caller's result.
		com.veltera.types_n.NumericVar i=com.veltera.rts_n.Factory.getVarDisplayAcu(com.veltera.rts_n.Factory.getNotOptmzdMem(9),0,9,false,null,null,null,"I",false,9,0,false,false,false);
		result=com.veltera.rts_n.Factory.getVarDisplayAcu(com.veltera.rts_n.Factory.getNotOptmzdMem(9),0,9,false,null,null,null,"RESULT",false,9,0,true,false,false);
		len=com.veltera.rts_n.Factory.getVarDisplayAcu(com.veltera.rts_n.Factory.getNotOptmzdMem(9),0,9,false,null,null,null,"LEN",false,9,0,false,false,false);

		result.setZero();

		try{
		// listFiles returns null when the target is not a directory or cannot be read; the length
		// access then throws, and the catch below reports 1 without deleting anything.
		File[] entries=target.listFiles();
		len.set(entries.length);

		for (ZERO.moveTo(i);i.theValue.compareTo(len.theValue)!=0;i.addToMe((long)1))
		{
			// Symbolic links, even ones that point at directories, fall to the else branch and are
			// deleted as entries instead of being followed.
			if(entries[(int)i.theValue.lnUnscValue].isDirectory() && !Files.isSymbolicLink(entries[(int)i.theValue.lnUnscValue].toPath()))
			{
				if(doDelete(entries[(int)i.theValue.lnUnscValue]).num().compareTo(ONE.theValue)==0)
				{	
					result.set((long)1);
					break;
				}

			}
			else
			{
				if(!entries[(int)i.theValue.lnUnscValue].delete())
				{	
						result.set((long)1);
						break;
				}
			}							

		}

		// An empty directory skips the loop with len 0 and is deleted here.
		if(result.theValue.compareTo(ZERO.theValue)==0)
		{	
			if(!target.delete())
				{	
						result.set((long)1);						
				}

		}

		return(result);

		}
		catch (Exception e)
		{
			result.set((long)1);
		}
		return(result);

	}

			
			
}
