package com.veltera.lib;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Saves the GIFE settings file, writes its lines, maintains the recent-files menu
 * and its entries, and reads recent-file property names back into the list.
 */
public class GIFE implements VelteraCall, VelteraClass
{
	private   NumericVar	RETURN_CODE;
	
	private   PicX 		REC_GIFE_PROP;
	private   NumericVar 	H_MENU;
	private   NumericVar 	RECENT_MENU_HANDLE;
	private   NumericVar 	W_CHAR_COUNT1;
	private   NumericVar 	I;
	private   PicX 		FS_GIFE_PROP;
	private   PicX 		LINE_SEPARATOR;
	private   PicX 		SL_PATH_GIFE_PROP;
	/**
	 * Tables indexed 1 to 10, one slot per recent file. Slot n is saved as gife.recent.n
	 * properties and shown as menu id 250 + n.
	 */
	private   PicX 		REC_FILE_TYPE;
	private   NumericVar 	REC_REL_REC_SIZE;
	private   PicX 		REC_FILE_PATH;
	private   PicX 		REC_EFD_FILE_PATH;
	private   PicX 		REC_OPEN_MODE;
	private   PicX 		REC_NUM_CONV;
	private   NumericVar 	REC_ENCRYPTION;
	private   PicX 		REC_ENCRYPTION_KEY;
	private   PicX 		W_PROP_NAME;
	private   PicX 		W_PROP_VALUE;
	private   NumericVar 	W_PROP_NUM;
	private   NumericVar 	W_CURR_RECENT;
	private   NumericVar 	W_REC_EXC;
	private   PicX 		W_REC_DESC;
	
	CobolFile			file$GIFE_PROP;

	static final NumericVar $6$				= Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $41$				= Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $43$				= Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar $44$				= Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar $45$				= Factory.getNumLiteral(5L, 1, 0, false);
	static final PicX $607$					= Factory.getStrLiteral("\\t");
	static final NumericVar $49$				= Factory.getNumLiteral(9L, 1, 0, false);
	static final PicX $615$					= Factory.getStrLiteral("file_path");
	static final PicX $606$					= Factory.getStrLiteral("&");
	static final PicX $596$					= Factory.getStrLiteral("gife.recent.");
	static final PicX $611$					= Factory.getStrLiteral("sep");
	static final PicX $600$					= Factory.getStrLiteral(".efd_file_path=");
	static final PicX $595$					= Factory.getStrLiteral("#GIFE settings");
	static final PicX $619$					= Factory.getStrLiteral("encryption");
	static final PicX $617$					= Factory.getStrLiteral("open_mode");
	static final PicX $599$					= Factory.getStrLiteral(".file_path=");
	static final PicX $265$					= Factory.getStrLiteral("relative");
	static final PicX $612$					= Factory.getStrLiteral("&Clear History");
	static final NumericVar $50$				= Factory.getNumLiteral(10L, 2, 0, false);
	static final PicX $602$					= Factory.getStrLiteral(".open_mode=");
	static final NumericVar $288$				= Factory.getNumLiteral(250L, 3, 0, false);
	static final NumericVar $64$				= Factory.getNumLiteral(256L, 3, 0, false);
	static final PicX $618$					= Factory.getStrLiteral("num_convention");
	static final PicX $352$					= Factory.getFigurativeSpace();
	static final PicX $593$					= Factory.getStrLiteral("00");
	static final NumericVar $289$				= Factory.getNumLiteral(298L, 3, 0, false);
	static final NumericVar $290$				= Factory.getNumLiteral(299L, 3, 0, false);
	static final PicX $609$					= Factory.getStrLiteral("\\\\t");
	static final PicX $621$					= Factory.getStrLiteral("rel_size");
	static final PicX $604$					= Factory.getStrLiteral(".encryption-key=");
	static final PicX $614$					= Factory.getStrLiteral("file_type");
	static final PicX $597$					= Factory.getStrLiteral(".file_type=");
	static final PicX $610$					= Factory.getStrLiteral("\\\\\\\\t");
	static final PicX $616$					= Factory.getStrLiteral("efd_file_path");
	static final PicX $601$					= Factory.getStrLiteral(".num_convention=");
	static final PicX $613$					= Factory.getStrLiteral("recent.");
	static final PicX $116$					= Factory.getStrLiteral(" ");
	static final PicX $603$					= Factory.getStrLiteral(".encryption=");
	static final PicX $605$					= Factory.getStrLiteral("1&0 ");
	static final PicX $598$					= Factory.getStrLiteral(".rel_size=");
	static final PicX $620$					= Factory.getStrLiteral("encryption_key");
			

	private final int SAVE_GIFE_PROP() throws GotoException
	{
		// probe the settings file; if it opens, close it again before rewriting it
		try
		{
    			file$GIFE_PROP.open(SL_PATH_GIFE_PROP, 2, 128);
    			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
		}
		catch (CobolIOException ioe)
		{
    			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
    			// The status is recorded either way. The exception is swallowed only when
    			// CobolIOException.isErrorsOk(true) returns true.
    			if (!CobolIOException.isErrorsOk(true))
    			{
    				throw new CobolIOException(ioe);
    			}
		}
		if (Factory.cmp(FS_GIFE_PROP.getMemory(), 0, 2,$593$.getMemory(), 0, $593$.length()) ==0)
		{
			try
			{
	    			file$GIFE_PROP.close();
	    			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			}
			catch (CobolIOException ioe)
			{
	    			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
	    			if (!CobolIOException.isErrorsOk(true))
	    			{
	    				throw new CobolIOException(ioe);
	    			}
			}		
		}		
		try
		{
    			file$GIFE_PROP.open(SL_PATH_GIFE_PROP, 6, 128);
    			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
		}
		catch (CobolIOException ioe)
		{
    			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
    			if (!CobolIOException.isErrorsOk(true))
    			{
    				throw new CobolIOException(ioe);
    			}
		}
		
		// Lines are written only when the second open returns status "00". Otherwise nothing is
		// written, and the failure shows only in FS_GIFE_PROP.
		if (Factory.cmp(FS_GIFE_PROP.getMemory(), 0, 2,$593$.getMemory(), 0, $593$.length()) ==0)
		{
			// Only this first line needs an explicit clear. Later lines rely on WRITE_REC_PROP
			// clearing the record after each write.
			REC_GIFE_PROP.defaultInitialize();
			REC_GIFE_PROP.stringByte(
					new CobolVar[] { $595$, LINE_SEPARATOR }, 
					new CobolVar[] {  null, null  }, 
					new boolean[] { false, false }, 
					null, 
					false 
	  		); 

			WRITE_REC_PROP();
			 
			// With no current recent entries, the file holds only the header line.
			if (W_CURR_RECENT.theValue.lnUnscValue > $6$.theValue.lnUnscValue)
			{
				W_PROP_NUM.defaultInitialize();
				// Slots are saved in order from 1 to 10 and the loop stops at the first blank
				// path, so slots after a gap are never written.
				while (null == null)
				{  
					 W_PROP_NUM.addToMe(1L);
    					if (W_PROP_NUM.tolong() > $50$.theValue.lnUnscValue) 
    						break;
					if (	/* Field */ 
							Factory.cmp(REC_FILE_PATH.getMemory(), 
								REC_FILE_PATH.getOffset((int)W_PROP_NUM.tolong()), /* Size */ 4096, 
						/* Figurative */ 
							$352$.getMemory(), 0, $352$.length()) == 0)
   								break;
   					// The value is delimited by space, so a file path containing a space is saved
   					// only up to that space.
   					REC_GIFE_PROP.stringByte(
  							new CobolVar[] { $596$, W_PROP_NUM, $597$, REC_FILE_TYPE.at((int)W_PROP_NUM.tolong()), 
  									LINE_SEPARATOR }, 
  							new CobolVar[] {  null, null, null, $352$, null  }, 
  							new boolean[] { false, false, false, true, false }, 
  							null, 
  							false 
   				); 

					WRITE_REC_PROP();
					 
					// The rel_size line is written only for entries whose type is "relative".
					if (	/* Field */ 
							Factory.cmp(REC_FILE_TYPE.getMemory(), 
								REC_FILE_TYPE.getOffset((int)W_PROP_NUM.tolong()), /* Size */ 50, 
						/* Literal */ 
							$265$.getMemory(), 0, $265$.length()) == 0)
					{   
						REC_GIFE_PROP.stringByte(
								new CobolVar[] { $596$, W_PROP_NUM, $598$, REC_REL_REC_SIZE.at((int)W_PROP_NUM.tolong()), 
										LINE_SEPARATOR }, 
								new CobolVar[] {  null, null, null, null, null  }, 
								new boolean[] { false, false, false, false, false }, 
								null, 
								false 
						);

						WRITE_REC_PROP();
					}
					 
					REC_GIFE_PROP.stringByte(
							new CobolVar[] { $596$, W_PROP_NUM, $599$, REC_FILE_PATH.at((int)W_PROP_NUM.tolong()), 
									LINE_SEPARATOR }, 
							new CobolVar[] {  null, null, null, $352$, null  }, 
							new boolean[] { false, false, false, true, false }, 
							null, 
							false 
					); 

					WRITE_REC_PROP();
					 
					// The efd_file_path and num_convention lines are written only when the EFD
					// path is not blank.
					if (	/* Field */ 
							Factory.cmp(REC_EFD_FILE_PATH.getMemory(), 
								REC_EFD_FILE_PATH.getOffset((int)W_PROP_NUM.tolong()), /* Size */ 4096, 
						/* Figurative */ 
							$352$.getMemory(), 0, $352$.length()) != 0)
					{   
	   					REC_GIFE_PROP.stringByte(
  								new CobolVar[] { $596$, W_PROP_NUM, $600$, REC_EFD_FILE_PATH.at((int)W_PROP_NUM.tolong()), 
  										LINE_SEPARATOR }, 
  								new CobolVar[] {  null, null, null, $352$, null  }, 
  								new boolean[] { false, false, false, true, false }, 
  								null, 
  								false 
	   					);

						WRITE_REC_PROP();

						REC_GIFE_PROP.stringByte(
								new CobolVar[] { $596$, W_PROP_NUM, $601$, REC_NUM_CONV.at((int)W_PROP_NUM.tolong()), 
										LINE_SEPARATOR }, 
								new CobolVar[] {  null, null, $352$, $352$, null  }, 
								new boolean[] { false, false, true, true, false }, 
								null, 
								false 
						);
						
						WRITE_REC_PROP();

					}

					REC_GIFE_PROP.stringByte(
							new CobolVar[] { $596$, W_PROP_NUM, $602$, REC_OPEN_MODE.at((int)W_PROP_NUM.tolong()), 
									LINE_SEPARATOR }, 
							new CobolVar[] {  null, null, null, $352$, null  }, 
							new boolean[] { false, false, false, true, false }, 
							null, 
							false 
					); 

					WRITE_REC_PROP();

					// The encryption flag and key are written only when the flag equals 1.
					if (REC_ENCRYPTION.atNC((int)W_PROP_NUM.tolong()).tolong() == $41$.theValue.lnUnscValue)
					{
						REC_GIFE_PROP.stringByte(
								new CobolVar[] { $596$, W_PROP_NUM, $603$, REC_ENCRYPTION.at((int)W_PROP_NUM.tolong()), 
										LINE_SEPARATOR }, 
								new CobolVar[] {  null, null, null, $352$, null  }, 
								new boolean[] { false, false, false, true, false }, 
								null, 
								false 
						); 

						WRITE_REC_PROP();
						
						REC_GIFE_PROP.stringByte(
								new CobolVar[] { $596$, W_PROP_NUM, $604$, REC_ENCRYPTION_KEY.at((int)W_PROP_NUM.tolong()), 
										LINE_SEPARATOR }, 
								new CobolVar[] {  null, null, null, $352$, null  }, 
								new boolean[] { false, false, false, true, false }, 
								null, 
								false 
						);

						WRITE_REC_PROP();
					} 
				}
			}

			try
			{
	    			file$GIFE_PROP.close();
	    			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			}
			catch (CobolIOException ioe)
			{
	    			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
	    			if (!CobolIOException.isErrorsOk(true))
	    			{
	    				throw new CobolIOException(ioe);
	    			}
			}
		}
   		// Always returns 0. Callers must check FS_GIFE_PROP to detect failure.
   		return 0;  
	}

	private final int WRITE_REC_PROP() throws GotoException
	{
		// write the record without its trailing spaces
		W_CHAR_COUNT1.defaultInitialize();
		REC_GIFE_PROP.inspectByte( 
			new NumericVar[] { W_CHAR_COUNT1 },
			new int[]        { 4 },
			new CobolVar[]   {  null },
			new CobolVar[]   {  $352$ }, 
			new CobolVar[]   {  null }, 
			new boolean[] {  true }
		);
		
		try
		{
			file$GIFE_PROP.write(false, W_CHAR_COUNT1.toint());
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
		}
		catch (CobolIOException ioe)
		{
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			if (!CobolIOException.isErrorsOk(true))
			{
				throw new CobolIOException(ioe);
			}
		}
		// The record is cleared after each write because each string call fills only its own
		// bytes, so a longer earlier line would otherwise leak into the next one.
		REC_GIFE_PROP.defaultInitialize();
   		return 0;  
	}

	private final int UPDATE_MENU_RECENT() throws GotoException
	{
		// Removal happens only when H_MENU is nonzero, but the entries below are added in either
		// case.
		if (H_MENU.tolong() != $6$.theValue.lnUnscValue)
		{
			// remove the separator, the Clear History entry and the current recent entries
			try
			{
		      	RETURN_CODE.set(Factory.call("w$menu", null, 
		      			 new Object[] {$45$.byVal(), RECENT_MENU_HANDLE.byRef(), $289$.byVal() }));
			}
			catch (CallOverflowException ex)
			{
				throw new WrapperException(ex);
			}
			try
			{
		      	RETURN_CODE.set(Factory.call("w$menu", null, 
		      			 new Object[] {$45$.byVal(), RECENT_MENU_HANDLE.byRef(), $290$.byVal() }));
			}
			catch (CallOverflowException ex)
			{
				throw new WrapperException(ex);
			}
			$41$.moveTo(W_PROP_NUM); 
			// This deletes ids 251 to 250 + W_CURR_RECENT, so W_CURR_RECENT must still hold the
			// count from the previous build when this runs.
			while (W_PROP_NUM.tolong() <= W_CURR_RECENT.theValue.lnUnscValue)
			{
				// Menu ids are 250 + slot, so slot 1 is 251 and slot 10 is 260.
				W_REC_EXC.set($288$.theValue.lnUnscValue+W_PROP_NUM.tolong(), 0, false,false);					
				try
				{
			      	RETURN_CODE.set(Factory.call("w$menu", null, 
			      			 new Object[] {$45$.byVal(), RECENT_MENU_HANDLE.byRef(), W_REC_EXC.byRef() }));
				}
				catch (CallOverflowException ex)
				{
					throw new WrapperException(ex);
				}
				W_PROP_NUM.addToMe(1L);
			}
		}

		$41$.moveTo(W_PROP_NUM);
		while (W_PROP_NUM.tolong() <= $50$.theValue.lnUnscValue)
		{
			if (	/* Field */ 
				Factory.cmp(REC_FILE_PATH.getMemory(), 
					REC_FILE_PATH.getOffset((int)W_PROP_NUM.tolong()), /* Size */ 4096, 
			/* Figurative */ 
				$352$.getMemory(), 0, $352$.length()) !=  0)
			{
				W_REC_EXC.set($288$.theValue.lnUnscValue+W_PROP_NUM.tolong(), 0, false,false);
				// Entry 10 gets the fixed prefix "1&0 ". The others take the second digit of
				// W_PROP_NUM, so entry 3 becomes "&3 " followed by its path.
				if (W_PROP_NUM.tolong() == $50$.theValue.lnUnscValue)
				{
					W_REC_DESC.stringByte(
							new CobolVar[] { $605$, REC_FILE_PATH.at((int)W_PROP_NUM.tolong()) }, 
							new CobolVar[] {  null, null  }, 
							new boolean[] { false, false }, 
							null, 
							false 
					); 
				}
				else
				{
					W_REC_DESC.stringByte(
							new CobolVar[] { $606$, W_PROP_NUM.sub(2, 1), $116$, REC_FILE_PATH.at((int)W_PROP_NUM.tolong()) }, 
							new CobolVar[] {  null, null, null, null  }, 
							new boolean[] { false, false, false, false }, 
							null, 
							false 
					); 				
				}
				I.defaultInitialize();
				
				W_REC_DESC.inspectByteOpt( 
						I, 
	    						1, 
	    						$607$  
				);
				// c$replace-all runs only when the inspect found at least one occurrence of the
				// two characters backslash and t.
				if (I.tolong() > $6$.theValue.lnUnscValue)
				{
				try
				{
			      	RETURN_CODE.set(Factory.call("c$replace-all", null, 
			      			 new Object[] {W_REC_DESC.byRef(), $609$.byVal(), $610$.byVal(), 
			      					$44$.byVal() }));
				}
				catch (CallOverflowException ex)
				{
					throw new WrapperException(ex);
				}
				}
				try
				{
			      	RETURN_CODE.set(Factory.call("W$MENU", null, 
			      			 new Object[] {$43$.byVal(), RECENT_MENU_HANDLE.byRef(), $6$.byVal(), $6$.byVal(), 
			      					W_REC_DESC.byRef(), W_REC_EXC.byRef() }));
				}
				catch (CallOverflowException ex)
				{
					throw new WrapperException(ex);
				}

			}
			else
	    				break;
			W_PROP_NUM.addToMe(1L);
		}
		// Both loop exits leave W_PROP_NUM one past the last filled slot. With paths 1 to 4 filled
		// and 5 blank the count becomes 4; with all ten filled, 11 - 1 gives 10.
		W_CURR_RECENT.set(W_PROP_NUM.tolong()-$41$.theValue.lnUnscValue, 0, false,false); 
		try
		{
	      	// The separator (id 298) and Clear History (id 299) are added after the entries, with
	      	// the same ids that are removed at the top of this method.
	      	RETURN_CODE.set(Factory.call("W$MENU", null, 
	      			 new Object[] {$43$.byVal(), RECENT_MENU_HANDLE.byRef(), $6$.byVal(), $64$.byVal(), 
	      					$611$.byVal(), $289$.byVal() }));
		}
		catch (CallOverflowException ex)
		{
			throw new WrapperException(ex);
		}
		try
		{
	      	RETURN_CODE.set(Factory.call("W$MENU", null, 
	      			 new Object[] {$43$.byVal(), RECENT_MENU_HANDLE.byRef(), $6$.byVal(), $6$.byVal(), 
	      					$612$.byVal(), $290$.byVal() }));
		}
		catch (CallOverflowException ex)
		{
			throw new WrapperException(ex);
		}

		// With an empty list, the Clear History item (id 299) gets one more w$menu call.
		if (W_CURR_RECENT.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
		{
			try
			{
		      	RETURN_CODE.set(Factory.call("W$MENU", null, 
		      			 new Object[] {$49$.byVal(), RECENT_MENU_HANDLE.byRef(), $290$.byVal() }));
			}
			catch (CallOverflowException ex)
			{
				throw new WrapperException(ex);
			}
		}
   		return 0;  
	}


	private final int ANALYZE_PROP_NAME() throws GotoException
	{
		// The name is read by position, for example gife.recent.03.file_path. Bytes 6-12 must be
		// "recent.", bytes 13-14 hold the slot number, and the field name starts at byte 16. The
		// first five bytes are not checked.
		if (W_PROP_NAME.sub(6, 7).compareTo($613$) ==  0)
		{
			W_PROP_NAME.sub(13, 2).moveConv(W_PROP_NUM);
	    			// Only slots 1 to 10 are accepted (the upper bound is 10 + 1, exclusive).
	    			// Other numbers and unknown field names leave the tables unchanged.
	    			if (W_PROP_NUM.tolong() > $6$.theValue.lnUnscValue	&& W_PROP_NUM.tolong() < $50$.theValue.lnUnscValue+$41$.theValue.lnUnscValue)
	    			{ 
	    				if (W_PROP_NAME.sub(16).compareTo($614$) ==  0)
	    					W_PROP_VALUE.moveTo(REC_FILE_TYPE.atNC((int)W_PROP_NUM.tolong()));
	    				else
	    					if (W_PROP_NAME.sub(16).compareTo($615$) ==  0)
	    						W_PROP_VALUE.moveTo(REC_FILE_PATH.atNC((int)W_PROP_NUM.tolong()));
	    					else
	    						if (W_PROP_NAME.sub(16).compareTo($616$) == 0)
	    							W_PROP_VALUE.moveTo(REC_EFD_FILE_PATH.atNC((int)W_PROP_NUM.tolong()));
	    						else
	    							if (W_PROP_NAME.sub(16).compareTo($617$) == 0)
	    								W_PROP_VALUE.moveTo(REC_OPEN_MODE.atNC((int)W_PROP_NUM.tolong()));
	    							else
	    								if (W_PROP_NAME.sub(16).compareTo($618$) == 0)
	    									W_PROP_VALUE.moveTo(REC_NUM_CONV.atNC((int)W_PROP_NUM.tolong()));
	    								else
	    									if (W_PROP_NAME.sub(16).compareTo($619$) == 0)
	    										W_PROP_VALUE.moveTo(REC_ENCRYPTION.atNC((int)W_PROP_NUM.tolong()));
	    									else
	    										if (W_PROP_NAME.sub(16).compareTo($620$) == 0)
		    										W_PROP_VALUE.moveTo(REC_ENCRYPTION_KEY.atNC((int)W_PROP_NUM.tolong()));
		    									else
		    										if (W_PROP_NAME.sub(16).compareTo($621$) ==  0)
		    											W_PROP_VALUE.moveTo(REC_REL_REC_SIZE.atNC((int)W_PROP_NUM.tolong()));
	    			}
		}
   		return 0;  
	}

	private final int CLEAR_RECENT_LIST() throws GotoException
	{ 
		// 10 matches the table size that the save and menu loops use.
		for (int i = 1; i <= 10; i++) { 
			REC_FILE_TYPE.atDefaultInitialize(i); 
			REC_REL_REC_SIZE.atDefaultInitialize(i); 
			REC_FILE_PATH.atDefaultInitialize(i); 
			REC_EFD_FILE_PATH.atDefaultInitialize(i); 
			REC_OPEN_MODE.atDefaultInitialize(i); 
			REC_NUM_CONV.atDefaultInitialize(i); 
			REC_ENCRYPTION.atDefaultInitialize(i); 
			REC_ENCRYPTION_KEY.atDefaultInitialize(i); }
		// The update must run before the count is reset, because it uses the old W_CURR_RECENT to
		// delete the old menu items.
		UPDATE_MENU_RECENT();
		W_CURR_RECENT.defaultInitialize();
   		return 0;  
	}
}
