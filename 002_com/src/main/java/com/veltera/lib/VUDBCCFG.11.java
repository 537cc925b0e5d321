package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Runs the GUI actions of the UDBC configuration screen: enabling and disabling menu items and
 * toolbar buttons, replacing the main tab, testing a remote file server and showing an about box.
 */
public class VUDBCCFG implements IsInitial,VelteraCall,VelteraClass
{
    private NumericVar RETURN_CODE;
    private Throwable EXCEPTION_OBJECT;
    private PicX SYSTEM_INFORMATION;
    private NumericVar RUNTIME_MAJOR_VERSION;
    private NumericVar RUNTIME_MINOR_VERSION;
    private PicX FVER;
    private PicX SCR_HOST;
    private PicX SCR_PORT;
    private NumericVar BMP_SETTINGS;
    private NumericVar FLG_BEGIN_ENTRY;
    private NumericVar MAIN_MENU;
    private NumericVar TREE_MENU;
    private PicX TAB_LABEL;
    private BaseGUIControl T_NEW;
    private BaseGUIControl T_REN;
    private BaseGUIControl T_SAVE;
    private BaseGUIControl T_DEL;
    private BaseGUIControl TB_MAIN;
    
    final static PicX $419$=Factory.getStrLiteral("exception=0");
    final static PicX $425$=Factory.getStrLiteral("file.index.version");
    final static PicX $424$=Factory.getStrLiteral("com.veltera.io.DynamicRemote");
    final static NumericVar $3$=Factory.getNumLiteral(1L,1,0,false);
    final static NumericVar $12$=Factory.getNumLiteral(2L,1,0,false);
    final static NumericVar $13$=Factory.getNumLiteral(3L,1,0,false);
    final static NumericVar $18$=Factory.getNumLiteral(8L,1,0,false);
    final static NumericVar $19$=Factory.getNumLiteral(9L,1,0,false);
    /**
     * Two CR LF pairs, which leave a blank line in message text.
     */
    final static PicX $427$=Factory.getStrLiteral(new byte[]{(byte)0x0d, (byte)0x0a, (byte)0x0d, (byte)0x0a});
    final static PicX $420$=Factory.getStrLiteral("exception=1005");
    final static PicX $241$=Factory.getFigurativeSpace();
    final static NumericVar $248$=Factory.getNumLiteral(1005L,4,0,false);
    final static NumericVar $245$=Factory.getNumLiteral(1002L,4,0,false);
    final static NumericVar $244$=Factory.getNumLiteral(1001L,4,0,false);
    final static PicX $428$=Factory.getStrLiteral("Remote file.index:");
    final static PicX $418$=Factory.getStrLiteral("key.delete");
    /**
     * A single NUL byte, used as the INSPECT target in UPDATE_TAB.
     */
    final static PicX $435$=Factory.getStrLiteral(new byte[]{(byte)0x00});
    final static PicX $423$=Factory.getStrLiteral("file.index");
    final static PicX $434$=Factory.getStrLiteral(" R");
    final static PicX $429$=Factory.getStrLiteral(new byte[]{(byte)0x0d, (byte)0x0a});
    final static PicX $432$=Factory.getStrLiteral(new byte[]{(byte)0x0a});
    final static PicX $431$=Factory.getStrLiteral("Error returned:");
    final static PicX $433$=Factory.getStrLiteral("Release 20");
    final static PicX $422$=Factory.getStrLiteral("fileserver.port");
    final static PicX $430$=Factory.getStrLiteral("Connection failed!");
    final static PicX $426$=Factory.getStrLiteral("Connection successful!");
    final static PicX $421$=Factory.getStrLiteral("hostname");
    final static PicX $331$=Factory.getStrLiteral("velteRa UDBC Configuration Tool");
    private final int DISABLE_ACTIONS() throws GotoException { 
/* Begin of DISABLE-ACTIONS section */

		    if ( FLG_BEGIN_ENTRY.theValue.lnUnscValue == $3$.theValue.lnUnscValue ) {
		        FLG_BEGIN_ENTRY. setZero() ;
		        try {
		            // Each W$MENU result overwrites RETURN_CODE, so only the last call's result
		            // survives the section.
		            RETURN_CODE. set( Factory.call( "W$MENU", null,
		                new Object[] { $19$.byVal(), MAIN_MENU.byRef(), $244$.byVal() })) ;
		        } catch (CallOverflowException e) {
		            // A call overflow is rethrown wrapped, which skips every remaining menu and
		            // toolbar step in this section.
		            throw new WrapperException(e);
		        }
		        try {
		            RETURN_CODE. set( Factory.call( "W$MENU", null,
		                new Object[] { $19$.byVal(), TREE_MENU.byRef(), $244$.byVal() })) ;
		        } catch (CallOverflowException e) {
		            throw new WrapperException(e);
		        }
		        ScrFactory.getGUIEnviroment().modifyControl( T_NEW )
		            .modifyEnabled( false )
		            .endModify() ;
		    }
		    // These items get opcode 9 here and opcode 8 in ENABLE_ACTIONS. Item 1002 is passed
		    // for MAIN_MENU only, never for TREE_MENU.
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $19$.byVal(), MAIN_MENU.byRef(), $12$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $19$.byVal(), MAIN_MENU.byRef(), $248$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $19$.byVal(), MAIN_MENU.byRef(), $245$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $19$.byVal(), TREE_MENU.byRef(), $12$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $19$.byVal(), TREE_MENU.byRef(), $248$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    ScrFactory.getGUIEnviroment().modifyControl( T_REN )
		        .modifyEnabled( false )
		        .endModify() ;
		    ScrFactory.getGUIEnviroment().modifyControl( T_DEL )
		        .modifyEnabled( false )
		        .endModify() ;
		    ScrFactory.getGUIEnviroment().modifyControl( T_SAVE )
		        .modifyEnabled( false )
		        .endModify() ;
		    // The key.delete value set here is exception=0. ENABLE_ACTIONS sets it to
		    // exception=1005, so each section leaves the opposite value behind.
		    Factory.setEnv( new String[] { $418$.toString() },  new String[] { $419$.toString() });
		    return 0; 
/* End of DISABLE-ACTIONS section */
}

    private final int ENABLE_ACTIONS() throws GotoException { 
/* Begin of ENABLE-ACTIONS section */

		    try {
		        // Unlike DISABLE_ACTIONS, this re-enables item 1001 and T_NEW on every call,
		        // regardless of FLG_BEGIN_ENTRY.
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $18$.byVal(), MAIN_MENU.byRef(), $244$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $18$.byVal(), MAIN_MENU.byRef(), $12$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $18$.byVal(), MAIN_MENU.byRef(), $248$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $18$.byVal(), MAIN_MENU.byRef(), $245$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $18$.byVal(), TREE_MENU.byRef(), $244$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $18$.byVal(), TREE_MENU.byRef(), $12$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $18$.byVal(), TREE_MENU.byRef(), $248$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    ScrFactory.getGUIEnviroment().modifyControl( T_REN )
		        .modifyEnabled( true )
		        .endModify() ;
		    ScrFactory.getGUIEnviroment().modifyControl( T_DEL )
		        .modifyEnabled( true )
		        .endModify() ;
		    ScrFactory.getGUIEnviroment().modifyControl( T_SAVE )
		        .modifyEnabled( true )
		        .endModify() ;
		    ScrFactory.getGUIEnviroment().modifyControl( T_NEW )
		        .modifyEnabled( true )
		        .endModify() ;
		    Factory.setEnv( new String[] { $418$.toString() },  new String[] { $420$.toString() });
		    return 0; 
/* End of ENABLE-ACTIONS section */
}

    private final int UPDATE_TAB() throws GotoException { 
/* Begin of UPDATE-TAB section */

		    TAB_LABEL.inspect(new int[]{ 1 },new CobolVar[]{ $435$ },new CobolVar[]{ $241$ },new CobolVar[] { null }, new CobolVar[] { null }, new boolean[] { false });
		    // Tab 1 is deleted before the new tab is added, so the tab is replaced rather than
		    // duplicated.
		    ScrFactory.getGUIEnviroment().modifyControl( TB_MAIN )
		        .modifyProp( "TAB-TO-DELETE", $3$ )
		        .endModify() ;
		    ScrFactory.getGUIEnviroment().modifyControl( TB_MAIN )
		        .modifyProp( "TAB-TO-ADD", TAB_LABEL )
		        .modifyProp( "BITMAP-HANDLE", BMP_SETTINGS )
		        .endModify() ;
		    return 0; 
/* End of UPDATE-TAB section */
}

    private final int TEST_CONNECTION() throws GotoException { 
/* Begin of TEST-CONNECTION section */

		    Factory.setEnv( new String[] { $421$.toString() },  new String[] { SCR_HOST.toString() });
		    Factory.setEnv( new String[] { $422$.toString() },  new String[] { SCR_PORT.toString() });
		    Factory.setEnv( new String[] { $423$.toString() },  new String[] { $424$.toString() });
		    try {
		        FVER. set( Factory.acceptFromEnv( $425$.toString(), false));
		        // The message reads "Connection successful!", then two CR LF pairs, then "Remote
		        // file.index:", then one CR LF, then the version text.
		        ScrFactory.getGUIMessageBox()
		            .setText( "" + $426$ + $427$ 
		                + $428$ + $429$ 
		                + FVER)
		            .setIcon( $3$ )
		            .setAcceptTimeout( null )
		            .isCp( false )
		            .show(null);
		    } catch (Exception e) {
		        EXCEPTION_OBJECT=e;
		        ScrFactory.getGUIMessageBox()
		            .setText( "" + $430$ + $427$ 
		                + $431$ + EXCEPTION_OBJECT )
		            .setIcon( $13$ )
		            .setAcceptTimeout( null )
		            .isCp( false )
		            .show(null);
		    }
		    return 0; 
/* End of TEST-CONNECTION section */
}

    private final int ABOUT() throws GotoException { 
/* Begin of ABOUT section */

		    Factory.acceptFromSystemInfo().moveTo( SYSTEM_INFORMATION ) ;
		    // The text is the tool name, one LF, then "Release 20", the major version, " R" and
		    // the minor version. The title is spaces.
		    ScrFactory.getGUIMessageBox()
		        .setText( "" + $331$ + $432$ 
		            + $433$ + RUNTIME_MAJOR_VERSION + $434$ + RUNTIME_MINOR_VERSION )
		        .setTitle( $241$ )
		        .setAcceptTimeout( null )
		        .isCp( false )
		        .show(null);
		    return 0; 
/* End of ABOUT section */
}

    /**
     * This unchecked cast lets a checked Throwable leave a method that does not declare it. The
     * declared return type is never produced, because the method always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
