/*
 * Shows an open, save or folder dialog and writes the chosen path into the caller's 1120-byte
 * record. It returns 1 on success, and -1 when nothing is chosen, on an I/O error, or when the
 * operation does not apply. The first argument is an operation code. For dialog operations the
 * second argument is linked as OPENSAVE-DATA, whose subfields supply the title, filters, default
 * extension, directory and starting file. A multi-selection keeps every chosen file in allFiles:
 * the dialog call returns the first, and each OPENSAVE_NEXT call on the same instance returns the
 * next. lastDir holds the last chosen directory and is used when no default directory is given.
 */
package com.veltera.lib;

public class J$OPENSAVEBOX implements com.veltera.rts.VelteraCall {

	/**
	 * Operation codes read from the first argument. Any other code besides 1 and 7 falls to the
	 * open-box branch of the switch below.
	 */
	private final int OPENSAVE_SUPPORTED = 1;
	private final int OPENSAVE_OPEN_BOX = 2;
	private final int OPENSAVE_SAVE_BOX = 3; 
	private final int OPENSAVE_BROWSE_FOLDER = 4; 
	private final int OPENSAVE_OPEN_BOX_MULTI = 5; 
	private final int OPENSAVE_BROWSE_FOLDER_MULTI = 6; 
	private final int OPENSAVE_NEXT = 7; 
	private final int OPENSAVE_SAVE_BOX_CHECKED = 8; 

	/**
	 * Created over no memory and attached to the caller's record by link before each use. The
	 * subfields cover it exactly, ending with OPNSAV-BASENAME at 992 + 128 = 1120.
	 */
	public com.veltera.types.PicX OPENSAVE_DATA = com.veltera.rts.Factory.getVarAlphanum((byte[])null,0,1120,false,null,null,null,"OPENSAVE-DATA",
			true,false);
	public com.veltera.types.PicX OPNSAV_FILENAME = com.veltera.rts.Factory.getVarAlphanum(OPENSAVE_DATA,0,256,false,null,null,null,"OPNSAV-FILENAME",
			true,false);
	public com.veltera.types.NumericVar OPNSAV_FLAGS = com.veltera.rts.Factory.getVarCompX(OPENSAVE_DATA,256,2,false,null,null,null,"OPNSAV-FLAGS",
			true,4,0,false,false,false);
	public com.veltera.types.PicX OPNSAV_DEFAULT_EXT = com.veltera.rts.Factory.getVarAlphanum(OPENSAVE_DATA,258,12,false,null,null,null,"OPNSAV-DEFAULT-EXT",
			true,false);
	public com.veltera.types.PicX OPNSAV_TITLE = com.veltera.rts.Factory.getVarAlphanum(OPENSAVE_DATA,270,80,false,null,null,null,"OPNSAV-TITLE",
			true,false);
	public com.veltera.types.PicX OPNSAV_FILTERS = com.veltera.rts.Factory.getVarAlphanum(OPENSAVE_DATA,350,512,false,null,null,null,"OPNSAV-FILTERS",
			true,false);
	public com.veltera.types.NumericVar OPNSAV_DEFAULT_FILTER = com.veltera.rts.Factory.getVarCompX(OPENSAVE_DATA,862,2,false,null,null,null,"OPNSAV-DEFAULT-FILTER",
			true,4,0,false,false,false);
	public com.veltera.types.PicX OPNSAV_DEFAULT_DIR = com.veltera.rts.Factory.getVarAlphanum(OPENSAVE_DATA,864,128,false,null,null,null,"OPNSAV-DEFAULT-DIR",
			true,false);
	public com.veltera.types.PicX OPNSAV_BASENAME = com.veltera.rts.Factory.getVarAlphanum(OPENSAVE_DATA,992,128,false,null,null,null,"OPNSAV-BASENAME",
			true,false);

	/**
	 * Each entry holds a base name at [0] and a full file name at [1]. allIdx is the index of the
	 * next entry OPENSAVE_NEXT returns.
	 */
	private String[][] allFiles;
	private int allIdx;
	/**
	 * Stays null until the first successful file or folder choice.
	 */
	private String lastDir; 

	/**
	 * Casts each parameter to CobolVar and hands off to the typed call.
	 */
	public Object call(Object[] params) {
		com.veltera.types.CobolVar[] cobolParams = new com.veltera.types.CobolVar[params.length];
		for (int i = 0; i < params.length; i++) {
			cobolParams[i] = (com.veltera.types.CobolVar)params[i];
		}
		return call(cobolParams);
	}

	public com.veltera.types.CobolVar call(com.veltera.types.CobolVar[] cobolParams)
	{
		// 1 means success, and each failure path below replaces it with -1.
		int ret = 1;
		if( cobolParams != null && cobolParams.length > 0 ) {
			int op = cobolParams[0].toint();
			// A support query returns -1 when ScreenUtility.isWD2 is true and 1 otherwise. When
			// isWD2 is true, every other operation is skipped and returns 1 without showing a
			// dialog.
			if( op == OPENSAVE_SUPPORTED ) {
				if( com.veltera.gui.ScreenUtility.isWD2() ) {
					ret = -1;
				}
			} 
			else 
			if( !com.veltera.gui.ScreenUtility.isWD2() ) {
				if( op == OPENSAVE_NEXT ) {
					if( cobolParams.length > 1 ) {
						OPENSAVE_DATA.link( cobolParams[1] );
						// After the last entry, or when a cancelled or folder choice left allFiles
						// null, NEXT returns -1. Example: with three files chosen, the dialog call
						// returns the first, two NEXT calls return the second and third, and a
						// fourth NEXT gets -1.
						if( allFiles != null && allIdx < allFiles.length ) {
							OPNSAV_FILENAME.set( allFiles[allIdx][1] );
							OPNSAV_BASENAME.set( allFiles[allIdx][0] );
							allIdx++;
						} else {
							ret = -1;
						}
					} else {
						ret = -1;
					}
				} else {
					// OPENSAVE_OPEN_BOX, OPENSAVE_SAVE_BOX, OPENSAVE_SAVE_BOX_CHECKED,OPENSAVE_OPEN_BOX_MULTI,OPENSAVE_BROWSE_FOLDER,OPENSAVE_BROWSE_FOLDER_MULTI
					if( cobolParams.length > 1 ) {
						// first of all reset remote data (if any)
						allIdx = -1;
						// Cleared before the dialog opens, so a cancelled dialog leaves nothing
						// for OPENSAVE_NEXT to hand out.
						allFiles = null;
						// call the open/save box
						OPENSAVE_DATA.link( cobolParams[1] );
						String defaultExt = OPNSAV_DEFAULT_EXT.toString().trim();
						String filters = OPNSAV_FILTERS.toString().trim();
						String title = OPNSAV_TITLE.toString().trim();
						// An extension such as txt becomes .txt. Left empty, it adds nothing when
						// it is appended later.
						if( defaultExt.length() > 0 ) {
							// prefix the extension with a dot
							defaultExt = "."+defaultExt;
						}
						// Empty filters are passed to the dialog as null.
						if( filters.length() == 0 ) {
							filters = null;
						}
						com.veltera.gui.GuiFactory guiFactory = com.veltera.gui.ScreenUtility.getGuiFactory();
						try {
							boolean remoteThin = false;
							// remoteThin starts true only under the web thin-client runtime.
							com.veltera.rts.RuntimeInfo rtInfo = (com.veltera.rts.RuntimeInfo)com.veltera.rts.VelteraSystem.get( com.veltera.rts.RuntimeInfo.class );
							if( rtInfo != null && 
									rtInfo.getRuntimeEnvironmentType() == com.veltera.rts.RuntimeEnvironmentType.WEB_THIN_CLIENT ) {
								remoteThin = true;
							}
							// dialog mode: 0 open, 1 save, 2 browse folder; 16 multi selection, 32 checked save
							int flags;
							// For example, OPENSAVE_SAVE_BOX_CHECKED gives 1 | 32 = 33 and
							// OPENSAVE_BROWSE_FOLDER_MULTI gives 2 | 16 = 18. An empty title is
							// replaced by the system message for that mode.
							switch( op ) {
							case OPENSAVE_SAVE_BOX:
							case OPENSAVE_SAVE_BOX_CHECKED:
								flags = 1;
								if( op == OPENSAVE_SAVE_BOX_CHECKED ) {
									flags |= 32;
								}
								if( title.length() == 0 ) {
									title = com.veltera.rts.Factory.getSysMsg("save");
								}
								break;
							case OPENSAVE_BROWSE_FOLDER_MULTI:
							case OPENSAVE_BROWSE_FOLDER:
								flags = 2;
								if( op == OPENSAVE_BROWSE_FOLDER_MULTI ) {
									flags |= 16;
								}
								if( title.length() == 0 ) {
									title = com.veltera.rts.Factory.getSysMsg("browse_folder");
								}
								// folder browsing always uses the remote dialog
								remoteThin = true;
								break;
							case OPENSAVE_OPEN_BOX_MULTI:
							default:
								flags = 0;
								if( op == OPENSAVE_OPEN_BOX_MULTI ) {
									flags |= 16;
								}
								if( title.length() == 0 ) {
									title = com.veltera.rts.Factory.getSysMsg("open");
								}
							}
							// Force an enviroment update
							com.veltera.gui.server.ScrFactory.getGUIEnviroment().refreshCurrent();
							com.veltera.gui.server.ScrFactory.flushProperties();
							// Get a remote dialog
							com.veltera.gui.RemoteFileDialog rfd = guiFactory.getRemoteFileDialog( remoteThin );
							// The caller's default-filter index and OPNSAV-FLAGS are passed
							// unchanged, alongside the mode flags.
							rfd.init( title, flags, filters, OPNSAV_DEFAULT_FILTER.toint(),OPNSAV_FLAGS.toint() );
							// if a filename is specified, try to use it as starting point
							rfd.setFile( OPNSAV_FILENAME.toString().trim() );
							// if a default dir is specified, try to use it as starting point
							String defaultDir = OPNSAV_DEFAULT_DIR.toString().trim();
							// Without a default directory the dialog starts in lastDir, which is
							// null before the first successful choice.
							if( defaultDir.length() > 0 ) {
								rfd.setDirectory( defaultDir );
							} else {
								rfd.setDirectory( lastDir );
							}
							// Show the dialog to the user
							rfd.show();
							// Get the selected files
							String[] fNames = rfd.getFiles();
							String dPath = rfd.getDirectory();
							// Create the local files
							if( fNames != null && fNames.length > 0 ) {
								// Slot i is filled from fNames[i], so allFiles keeps the dialog's
								// order even though the loop walks backward.
								allFiles = new String[ fNames.length ][2];
								for( int i=fNames.length-1; i>=0; i-- ) { // reverse order
									String[] fDetails = rfd.createFile(dPath,fNames[i]);
									// The default extension is added to both names only when the
									// base name has no dot. With txt, report becomes report.txt,
									// while report.csv is left as it is.
									if( fDetails[0].indexOf('.') < 0 ) {
										allFiles[i][1] = fDetails[1] + defaultExt;
										allFiles[i][0] = fDetails[0] + defaultExt;
									} else {
										allFiles[i][1] = fDetails[1];
										allFiles[i][0] = fDetails[0];
									}
								}
								// The first file is returned now and allIdx moves to 1, so the
								// next OPENSAVE_NEXT returns the second file.
								allIdx = 0;
								OPNSAV_FILENAME.set( allFiles[allIdx][1] );
								OPNSAV_BASENAME.set( allFiles[allIdx][0] );
								lastDir = dPath;
								allIdx++;
							} else if( dPath != null ) {
								// This is case of browse for folder
								OPNSAV_FILENAME.set( rfd.createDir( dPath ) );
								// With no files but a directory, the choice counts as a folder.
								// The path from createDir goes to OPNSAV-FILENAME and the base
								// name is blanked.
								OPNSAV_BASENAME.set( "" );
								lastDir = dPath;
							} else {
								// Nothing selected
								ret = -1;
							}
						} catch( java.io.IOException e ) {
							// An I/O failure goes to the screen utility's handler and the call
							// returns -1, with lastDir left as it was.
							com.veltera.gui.ScreenUtility.handleIOException(e);
							ret = -1;
						}
					}
				}
			}
		}
		// The result is returned as a one-digit numeric literal holding 1 or -1.
		return com.veltera.rts.Factory.getNumLiteral(ret,1,0,false);
	}

	public void finalize() {

	}

	/**
	 * There are no paragraphs to run, since call does all the work.
	 */
	public void perform(int par1, int par2) {		
	}
}
