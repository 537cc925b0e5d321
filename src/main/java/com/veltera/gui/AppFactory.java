package com.veltera.gui;

import java.io.IOException;

/**********************************************************************
* Description: Interface used to create and control the GUI
***********************************************************************/

public interface AppFactory {

	
    /*************************************************************************  
       Description: Return a new instance of a GuiFactory
    ******************************************************************************
  * @return the new instance of the GuiFactory object
    ******************************************************************************/
    public GuiFactory newGuiFactory() throws IOException;

   /*************************************************************************  
          Description: Exits the application
       ******************************************************************************
     * @param exitCode - The exit code value
       ******************************************************************************/
    public void exit(String exitCode) throws IOException;
	
    /*************************************************************************  
        Description: See if the «noexit» setting is active
        ******************************************************************************
      * @return true If «noexit» is active, false otherwise
        ******************************************************************************/          
    public boolean getNoexit() throws IOException;
  
    /*************************************************************************  
        Description: Return the configuration values
        ******************************************************************************
    * @return an array of arrays of Strings with the configuration values
        ******************************************************************************/
    public String[][] getIsconfig() throws IOException;
}
