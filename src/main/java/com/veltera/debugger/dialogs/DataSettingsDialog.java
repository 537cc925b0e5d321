/*
 * Settings dialog that loads debugger display options from Settings into combo boxes, checkboxes,
 * spinners and text fields, lays them out with SpringLayout, and writes them back. createContents
 * reads the stored values, builds controls already holding them, then attaches listeners that mark
 * the dialog dirty and enable or disable each delay row along with its checkbox. validateInput
 * checks the six numeric text fields and returns the first error message, or null. performApply
 * parses those same fields and stores every value in Settings. It then pushes the two delays to
 * the DebugPanel and the monitor default to DebuggerInvoker before calling the base apply.
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.DebugPanel;
import com.veltera.debugger.DebuggerInvoker;
import com.veltera.debugger.Settings;

import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SpringLayout;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class DataSettingsDialog extends AbstractSettingsDialog
{
	private static final long serialVersionUID = 1L; 
	/**
	 * Keeps the DebugPanel so performApply can push the new hint and hyperlink delays to it.
	 */
	public DataSettingsDialog(JFrame parentFrame, String title, boolean modal, DebugPanel panel)
    {
        super(parentFrame, title, modal, null, false);
        this.panel = panel;
    } 
	
	/**
	 * Reads every stored value first, builds controls already filled with them, attaches
	 * listeners, then places each control with SpringLayout constraints on the content pane and on
	 * the two titled sub-panels.
	 */
	protected void createContents(JPanel contentPane)
	{
		int hintDelay = Settings.getVariableHintDelay();
		boolean hintEnabled = Settings.isVariableHintEnabled();
		int hdDelay = Settings.getVariableHandMouseDelay();
		boolean hdEnabled = Settings.isVariableHandMouseEnabled();
		boolean defaultMonitorEnabledState = Settings.getDefaultMonitorEnabledState();
		boolean hexOption = Settings.getHexOption();
   	SpringLayout layout = new SpringLayout();	
   	contentPane.setLayout(layout);
   	JLabel hexLbl = new JLabel("'Hexadecimal' option default state:");
    this.displayHexCmb = new JComboBox<>(new String[] {"Checked", "Unchecked"});	    
    // In both combos, index 0 stands for true. performApply maps back by testing index == 0, so
    // true becomes "Checked" (0) and then true again, and false becomes "Unchecked" (1) and then
    // false. Reordering the items would break that round trip.
    this.displayHexCmb.setSelectedIndex((hexOption) ? 0 : 1);
    contentPane.add(hexLbl);
    contentPane.add(this.displayHexCmb);
    JLabel monitorLbl = new JLabel("Monitor default state:");
    this.monitorEnabledCmb = new JComboBox<>(new String[] {"Enabled", "Disabled"});	    
    this.monitorEnabledCmb.setSelectedIndex((defaultMonitorEnabledState) ? 0 : 1);
    contentPane.add(monitorLbl);
    contentPane.add(this.monitorEnabledCmb);
    this.variableHintEnabledChk = new JCheckBox("Enable variable hint");
    this.variableHintEnabledChk.setSelected(hintEnabled);
    contentPane.add(variableHintEnabledChk);
    JLabel hintDelayLbl = new JLabel("Delay:");
    contentPane.add(hintDelayLbl);
    // The spinner allows 200 to 10000 ms in steps of 10. SpinnerNumberModel throws
    // IllegalArgumentException if the stored delay is outside that range. Its values are Integer
    // objects, which is why performApply can cast getValue() to Integer.
    SpinnerNumberModel hintDelayModel = new SpinnerNumberModel(new Integer(hintDelay),
           				 new Integer(200), new Integer(10000), new Integer(10));
	  this.variableHintDelaySpn = new JSpinner(hintDelayModel);
	  contentPane.add(variableHintDelaySpn);
	  JLabel hintDelayMillLbl = new JLabel("milliseconds");
    contentPane.add(hintDelayMillLbl);
    
    // Greys out the delay row to match the checkbox's starting state; the checkbox listener only
    // reacts to later clicks.
    hintDelayLbl.setEnabled(hintEnabled);
    variableHintDelaySpn.setEnabled(hintEnabled);
    hintDelayMillLbl.setEnabled(hintEnabled);
    
    this.variableHandMouseEnabledChk = new JCheckBox("Enable hyperlink declaration");
    this.variableHandMouseEnabledChk.setSelected(hdEnabled);
    contentPane.add(variableHandMouseEnabledChk);
    JLabel hdDelayLbl = new JLabel("Delay:");
    contentPane.add(hdDelayLbl);
    // Uses the same 200 to 10000 ms range and step of 10 as the hint delay spinner.
    SpinnerNumberModel hdDelayModel = new SpinnerNumberModel(new Integer(hdDelay),
				 new Integer(200), new Integer(10000), new Integer(10));
	  this.variableHandMouseDelaySpn = new JSpinner(hdDelayModel);
	  contentPane.add(variableHandMouseDelaySpn);
	  JLabel hdDelayMillLbl = new JLabel("milliseconds");
    contentPane.add(hdDelayMillLbl);

	  hdDelayLbl.setEnabled(hdEnabled);
    variableHandMouseDelaySpn.setEnabled(hdEnabled);
    hdDelayMillLbl.setEnabled(hdEnabled);
	  
    // vPanel and oPanel each get their own SpringLayout, so constraints for their children go
    // through vLayout and oLayout, not layout.
    JPanel vPanel = new JPanel();
    vPanel.setBorder(BorderFactory.createTitledBorder("Variables view"));
   	SpringLayout vLayout = new SpringLayout();	
    vPanel.setLayout(vLayout);
    contentPane.add(vPanel);
    
    JLabel maxHexLenLbl = new JLabel("Max hex dump length:");
    vPanel.add(maxHexLenLbl);
    // The field is five columns wide and right-aligned for numbers. The text is free-form and is
    // only checked in validateInput.
    this.maxHexDumpLenTxt = new JTextField(5);
    this.maxHexDumpLenTxt.setHorizontalAlignment(JTextField.RIGHT);
    this.maxHexDumpLenTxt.setText(Integer.toString(Settings.getMaxHexDumpLength()));
    vPanel.add(maxHexDumpLenTxt);
    
    JLabel startHexLenLbl = new JLabel("Starting offset into hex dump when max length is exceeded:");
    vPanel.add(startHexLenLbl);
    this.hexDumpStartTxt = new JTextField(5);
    this.hexDumpStartTxt.setHorizontalAlignment(JTextField.RIGHT);
    this.hexDumpStartTxt.setText(Integer.toString(Settings.getHexDumpStartOffset()));
    vPanel.add(hexDumpStartTxt);

    JLabel maxArrayLenLbl = new JLabel("Max array length:");
    vPanel.add(maxArrayLenLbl);
    this.maxArrayLenTxt = new JTextField(5);
    this.maxArrayLenTxt.setHorizontalAlignment(JTextField.RIGHT);
    this.maxArrayLenTxt.setText(Integer.toString(Settings.getMaxArrayLength()));
    vPanel.add(maxArrayLenTxt);
    
    JLabel startArrayLenLbl = new JLabel("Starting index into array when max length is exceeded:");
    vPanel.add(startArrayLenLbl);
    this.arrayStartTxt = new JTextField(5);
    this.arrayStartTxt.setHorizontalAlignment(JTextField.RIGHT);
    this.arrayStartTxt.setText(Integer.toString(Settings.getArrayStartOffset()));
    vPanel.add(arrayStartTxt);

    JLabel maxTextLenLbl = new JLabel("Max text value length:");
    vPanel.add(maxTextLenLbl);
    this.maxTextLenTxt = new JTextField(5);
    this.maxTextLenTxt.setHorizontalAlignment(JTextField.RIGHT);
    this.maxTextLenTxt.setText(Integer.toString(Settings.getMaxTextValueLength()));
    vPanel.add(maxTextLenTxt);
    
    JPanel oPanel = new JPanel();
    oPanel.setBorder(BorderFactory.createTitledBorder("Output view"));
   	SpringLayout oLayout = new SpringLayout();	
    oPanel.setLayout(oLayout);
    contentPane.add(oPanel);
    
    JLabel maxTextLenOutLbl = new JLabel("Max text value length (output):");
    oPanel.add(maxTextLenOutLbl);
    this.maxTextLenOutTxt = new JTextField(5);
    this.maxTextLenOutTxt.setHorizontalAlignment(JTextField.RIGHT);
    this.maxTextLenOutTxt.setText(Integer.toString(Settings.getMaxTextValueLengthOutput()));
    oPanel.add(maxTextLenOutTxt);

    // add listeners
    ActionListener update = e -> setDirty(true);
    // Every control marks the dialog dirty. The checkbox listeners also enable or disable their
    // delay controls.
    this.displayHexCmb.addActionListener(update);
    // Listeners are attached only after every control holds its stored value. As a result, the
    // setSelectedIndex, setSelected and setText calls above fire no event and do not call
    // setDirty.
    this.monitorEnabledCmb.addActionListener(update);
    ChangeListener changeListener = new ChangeListener() {
      public void stateChanged(ChangeEvent e)
      {
    	setDirty(true);
      } 
    };
    // The lambda reads the checkbox after the click, so the delay label, spinner and unit label
    // follow the new state. The spinner keeps its value while disabled.
    this.variableHandMouseEnabledChk.addActionListener(
    	(e) -> 
    	{
    		setDirty(true);
    		boolean enabled = variableHandMouseEnabledChk.isSelected();
    		hdDelayLbl.setEnabled(enabled);
    		variableHandMouseDelaySpn.setEnabled(enabled);
    		hdDelayMillLbl.setEnabled(enabled);
    	}
    );
    this.variableHintEnabledChk.addActionListener(
    	(e) -> 
    	{
    		setDirty(true);
    		boolean enabled = variableHintEnabledChk.isSelected();
    		hintDelayLbl.setEnabled(enabled);
    		variableHintDelaySpn.setEnabled(enabled);
    		hintDelayMillLbl.setEnabled(enabled);
    	}
    );
    // A spinner change, whether from the arrows or from typed text, marks the dialog dirty through
    // the shared listener.
    this.variableHintDelaySpn.addChangeListener(changeListener);
    this.variableHandMouseDelaySpn.addChangeListener(changeListener);
    
    // Every insertion or deletion in any of the six numeric fields marks the dialog dirty. setText
    // on a non-empty field fires a removal and then an insertion.
    DocumentListener docListener = new DocumentListener()
    {
			public void removeUpdate(DocumentEvent e) { setDirty(true); }
			public void insertUpdate(DocumentEvent e) { setDirty(true); }
			public void changedUpdate(DocumentEvent e) { setDirty(true); }
    };
    this.maxHexDumpLenTxt.getDocument().addDocumentListener(docListener);
    this.hexDumpStartTxt.getDocument().addDocumentListener(docListener);
    this.maxArrayLenTxt.getDocument().addDocumentListener(docListener);
    this.arrayStartTxt.getDocument().addDocumentListener(docListener);
    this.maxTextLenTxt.getDocument().addDocumentListener(docListener);
    this.maxTextLenOutTxt.getDocument().addDocumentListener(docListener);
    
    // layout
    
    // north
    layout.putConstraint(SpringLayout.NORTH, hexLbl, 
	                   10, SpringLayout.NORTH, contentPane);
    layout.putConstraint(SpringLayout.WEST, hexLbl, 
	                   10, SpringLayout.WEST, contentPane);
    
    layout.putConstraint(SpringLayout.NORTH, monitorLbl, 
    				     20, SpringLayout.SOUTH, hexLbl);
    layout.putConstraint(SpringLayout.WEST, monitorLbl, 
   					 10, SpringLayout.WEST, contentPane);
    
    layout.putConstraint(SpringLayout.NORTH, variableHintEnabledChk, 
			     15, SpringLayout.SOUTH, monitorLbl);
		layout.putConstraint(SpringLayout.WEST, variableHintEnabledChk, 
				       10, SpringLayout.WEST, contentPane);

		layout.putConstraint(SpringLayout.NORTH, variableHandMouseEnabledChk, 
				     15, SpringLayout.SOUTH, variableHintEnabledChk);
		layout.putConstraint(SpringLayout.WEST, variableHandMouseEnabledChk, 
				       10, SpringLayout.WEST, contentPane);

		// Both "Delay:" labels sit 10 pixels right of the hyperlink checkbox; the hint label
		// copies this left edge, so the two delay rows line up under each other.
		layout.putConstraint(SpringLayout.NORTH, hdDelayLbl, 
			     4, SpringLayout.NORTH, variableHandMouseEnabledChk);
		layout.putConstraint(SpringLayout.WEST, hdDelayLbl, 
			       10, SpringLayout.EAST, variableHandMouseEnabledChk);
		
		
		layout.putConstraint(SpringLayout.NORTH, hintDelayLbl, 
			     4, SpringLayout.NORTH, variableHintEnabledChk);
		layout.putConstraint(SpringLayout.WEST, hintDelayLbl, 
		        0, SpringLayout.WEST, hdDelayLbl);

		// vPanel starts 20 pixels below the hyperlink delay row, the lowest row of the top
		// section.
		layout.putConstraint(SpringLayout.NORTH, vPanel, 
			     20, SpringLayout.SOUTH, hdDelayLbl);
		layout.putConstraint(SpringLayout.WEST, vPanel, 
		       10, SpringLayout.WEST, contentPane);
    
   // centre
    
    layout.putConstraint(SpringLayout.NORTH, displayHexCmb, 
                  -3, SpringLayout.NORTH, hexLbl);
   // Every combo box and spinner starts 10 pixels right of hdDelayLbl, forming a single value
   // column, so moving that label shifts all of them. The -3 north offsets lift each control 3
   // pixels above its label's top.
   layout.putConstraint(SpringLayout.WEST, displayHexCmb, 
                  10, SpringLayout.EAST, hdDelayLbl);
  
   layout.putConstraint(SpringLayout.NORTH, monitorEnabledCmb, 
			   -3, SpringLayout.NORTH, monitorLbl);
		layout.putConstraint(SpringLayout.WEST, monitorEnabledCmb, 
				  10, SpringLayout.EAST, hdDelayLbl);

		layout.putConstraint(SpringLayout.NORTH, variableHintDelaySpn, 
                 -3, SpringLayout.NORTH, hintDelayLbl);
		 layout.putConstraint(SpringLayout.WEST, variableHintDelaySpn, 
		            10, SpringLayout.EAST, hdDelayLbl);
		
		 layout.putConstraint(SpringLayout.NORTH, variableHandMouseDelaySpn, 
	                 -3, SpringLayout.NORTH, hdDelayLbl);
			 layout.putConstraint(SpringLayout.WEST, variableHandMouseDelaySpn, 
			            10, SpringLayout.EAST, hdDelayLbl);

			 // Each "milliseconds" label follows 10 pixels after its spinner, at the same top as
			 // the "Delay:" label on that row.
			 layout.putConstraint(SpringLayout.NORTH, hintDelayMillLbl, 
	                 0, SpringLayout.NORTH, hintDelayLbl);
			 layout.putConstraint(SpringLayout.WEST, hintDelayMillLbl, 
			            10, SpringLayout.EAST, variableHintDelaySpn);
			 
			 layout.putConstraint(SpringLayout.NORTH, hdDelayMillLbl, 
	                 0, SpringLayout.NORTH, hdDelayLbl);
			 layout.putConstraint(SpringLayout.WEST, hdDelayMillLbl, 
			            10, SpringLayout.EAST, variableHandMouseDelaySpn);
    
     // centre & south
    layout.putConstraint(SpringLayout.NORTH, oPanel, 
			     20, SpringLayout.SOUTH, vPanel);
		layout.putConstraint(SpringLayout.WEST, oPanel, 
		       10, SpringLayout.WEST, contentPane);

		// south
	    vLayout.putConstraint(SpringLayout.NORTH, maxHexLenLbl, 
                 10, SpringLayout.NORTH, vPanel);
        vLayout.putConstraint(SpringLayout.WEST, maxHexLenLbl, 
	               10, SpringLayout.WEST, vPanel);
        
        vLayout.putConstraint(SpringLayout.NORTH, startHexLenLbl, 
                20, SpringLayout.SOUTH, maxHexLenLbl);
       vLayout.putConstraint(SpringLayout.WEST, startHexLenLbl, 
                   10, SpringLayout.WEST, vPanel);
       
       vLayout.putConstraint(SpringLayout.NORTH, maxArrayLenLbl, 
              20, SpringLayout.SOUTH, startHexLenLbl);
       vLayout.putConstraint(SpringLayout.WEST, maxArrayLenLbl, 
                 10, SpringLayout.WEST, vPanel);
       
       vLayout.putConstraint(SpringLayout.NORTH, startArrayLenLbl, 
               20, SpringLayout.SOUTH, maxArrayLenLbl);
      vLayout.putConstraint(SpringLayout.WEST, startArrayLenLbl, 
                10, SpringLayout.WEST, vPanel);
      
      vLayout.putConstraint(SpringLayout.NORTH, maxTextLenLbl, 
              20, SpringLayout.SOUTH, startArrayLenLbl);
     vLayout.putConstraint(SpringLayout.WEST, maxTextLenLbl, 
                10, SpringLayout.WEST, vPanel);
       
        // centre
        
       vLayout.putConstraint(SpringLayout.NORTH, maxHexDumpLenTxt, 
                -3, SpringLayout.NORTH, maxHexLenLbl);
      // All five text fields take their left edge from startHexLenLbl's right edge plus 10, which
      // keeps them in one column beside that label.
      vLayout.putConstraint(SpringLayout.WEST, maxHexDumpLenTxt, 
                10, SpringLayout.EAST, startHexLenLbl);

       vLayout.putConstraint(SpringLayout.NORTH, hexDumpStartTxt, 
                -3, SpringLayout.NORTH, startHexLenLbl);
      vLayout.putConstraint(SpringLayout.WEST, hexDumpStartTxt, 
                 10, SpringLayout.EAST, startHexLenLbl);
      
      vLayout.putConstraint(SpringLayout.NORTH, maxArrayLenTxt, 
              -3, SpringLayout.NORTH, maxArrayLenLbl);
     vLayout.putConstraint(SpringLayout.WEST, maxArrayLenTxt, 
                10, SpringLayout.EAST, startHexLenLbl);

      vLayout.putConstraint(SpringLayout.NORTH, arrayStartTxt, 
               -3, SpringLayout.NORTH, startArrayLenLbl);
     vLayout.putConstraint(SpringLayout.WEST, arrayStartTxt, 
                10, SpringLayout.EAST, startHexLenLbl);
     
     vLayout.putConstraint(SpringLayout.NORTH, maxTextLenTxt, 
             -3, SpringLayout.NORTH, maxTextLenLbl);
    vLayout.putConstraint(SpringLayout.WEST, maxTextLenTxt, 
               10, SpringLayout.EAST, startHexLenLbl);

	  // These two constraints size vPanel from its children: its right edge is 10 past
	  // maxHexDumpLenTxt and its bottom is 10 below maxTextLenTxt.
	  vLayout.putConstraint(SpringLayout.EAST, vPanel, 
	    		         10, SpringLayout.EAST, maxHexDumpLenTxt);
     vLayout.putConstraint(SpringLayout.SOUTH, vPanel, 
         10, SpringLayout.SOUTH, maxTextLenTxt);
    
     
     // output
     oLayout.putConstraint(SpringLayout.NORTH, maxTextLenOutLbl, 
              10, SpringLayout.NORTH, oPanel);
     oLayout.putConstraint(SpringLayout.WEST, maxTextLenOutLbl, 
                10, SpringLayout.WEST, oPanel);
    
     oLayout.putConstraint(SpringLayout.NORTH, maxTextLenOutTxt, 
              -3, SpringLayout.NORTH, maxTextLenOutLbl);
     oLayout.putConstraint(SpringLayout.EAST, oPanel, 
             -10, SpringLayout.EAST, vPanel);
    // The output text field is right-aligned 10 pixels inside oPanel, and oPanel's bottom sits 10
    // below the field.
    oLayout.putConstraint(SpringLayout.EAST, maxTextLenOutTxt, 
                 -10, SpringLayout.EAST, oPanel);
     oLayout.putConstraint(SpringLayout.SOUTH, oPanel, 
                10, SpringLayout.SOUTH, maxTextLenOutTxt);
    
    
    // Bottom
    layout.putConstraint(SpringLayout.EAST, contentPane, 
       10, SpringLayout.EAST, vPanel);
    // The content pane's right edge is 10 past vPanel and its bottom is 10 below oPanel, so its
    // preferred size follows the two panels.
    layout.putConstraint(SpringLayout.SOUTH, contentPane, 
         10, SpringLayout.SOUTH, oPanel);

	}
	
	/**
	 * Writes every control to Settings, then updates live state (the DebugPanel delays and the
	 * DebuggerInvoker monitor default) before the base apply runs.
	 */
	protected void performApply()
	{
		Settings.setHexOption(this.displayHexCmb.getSelectedIndex() == 0);
		Settings.setDefaultMonitorEnabledState(this.monitorEnabledCmb.getSelectedIndex() == 0);
		// Integer.parseInt throws NumberFormatException on empty or non-numeric text.
		// validateInput parses the same six fields and turns such text into a message instead.
		Settings.setMaxHexDumpLength(Integer.parseInt(this.maxHexDumpLenTxt.getText()));
		Settings.setHexDumpStartOffset(Integer.parseInt(this.hexDumpStartTxt.getText()));
		Settings.setMaxArrayLength(Integer.parseInt(this.maxArrayLenTxt.getText()));
		Settings.setArrayStartOffset(Integer.parseInt(this.arrayStartTxt.getText()));
		Settings.setMaxTextValueLength(Integer.parseInt(this.maxTextLenTxt.getText()));
		Settings.setMaxTextValueLengthOutput(Integer.parseInt(this.maxTextLenOutTxt.getText()));
		
		// Settings keeps the spinner value even when the checkbox is clear, so the delay reappears
		// the next time the dialog opens; only the panel gets 0 in that case. Example: with the
		// spinner at 500 and the box unchecked, Settings stores 500 and false, and the panel gets
		// 0.
		int delay = ((Integer) this.variableHintDelaySpn.getValue()).intValue();
		Settings.setVariableHintDelay(delay);
		Settings.setVariableHintEnabled(this.variableHintEnabledChk.isSelected());
		
		this.panel.setVariableHintDelay((this.variableHintEnabledChk.isSelected()) 
				? delay : 0);
		
		// The hyperlink delay follows the same pattern: it is stored as shown and sent to the
		// panel as 0 when disabled.
		delay = ((Integer) this.variableHandMouseDelaySpn.getValue()).intValue();
		Settings.setVariableHandMouseDelay(delay);
		Settings.setVariableHandMouseEnabled(this.variableHandMouseEnabledChk.isSelected());
		
		this.panel.setVariableHandMouseDelay((this.variableHandMouseEnabledChk.isSelected()) 
				? delay : 0);
		
		DebuggerInvoker.setDefaultMonitorEnabledState(this.monitorEnabledCmb.getSelectedIndex() == 0);
	    super.performApply();
	}
	
	/**
	 * Checks the six text fields in screen order and returns the message for the first failure, or
	 * null when all pass. Once one field fails, later fields are not examined.
	 */
	protected String validateInput()
	{
	    try
	    {
	    	// Accepts 1 to 1024. Parsing is strict: "0" gives the "> 0" message, while "", "abc"
	    	// or " 64" with a leading space fall into the catch and give the "Invalid" message.
	    	int len = Integer.parseInt(this.maxHexDumpLenTxt.getText());
	    	if (len <= 0) return "Max hex dump length must be > 0";
	    	else if (len > 1024) return "Max hex dump length must be <= 1024";
	    }
	    catch (NumberFormatException nfe)
	    {
		  return "Invalid max hex dump length";
	    }
	    try
	    {
	    	int len = Integer.parseInt(this.hexDumpStartTxt.getText());
	    	// Has only a lower bound: any value from 1 up to Integer.MAX_VALUE passes.
	    	if (len <= 0) return "Start hex dump offset must be > 0";
	    }
	    catch (NumberFormatException nfe)
	    {
		  return "Invalid start hex dump offset";
	    }
	  
	    try
	    {
	    	// Accepts 1 to 100.
	    	int len = Integer.parseInt(this.maxArrayLenTxt.getText());
	    	if (len <= 0) return "Max array length must be > 0";
	    	else if (len > 100) return "Max array length must be <= 100";
	    }
	    catch (NumberFormatException nfe)
	    {
		  return "Invalid max array length";
	    }
	    try
	    {
	    	int len = Integer.parseInt(this.arrayStartTxt.getText());
	    	if (len <= 0) return "Start array index must be > 0";
	    }
	    catch (NumberFormatException nfe)
	    {
		  return "Invalid start array length";
	    }
	  
	    try
	    {
	    	// Accepts 1 to 2048.
	    	int len = Integer.parseInt(this.maxTextLenTxt.getText());
	    	if (len <= 0) return "Max text length must be > 0";
	    	else if (len > 2048) return "Max text length must be <= 2048";
	    }
	    catch (NumberFormatException nfe)
	    {
		  return "Invalid max text length";
	    }
	    try
	    {
	    	// Has only a lower bound of 1.
	    	int len = Integer.parseInt(this.maxTextLenOutTxt.getText());
	    	if (len <= 0) return "Max text length (output) must be > 0";
	    }
	    catch (NumberFormatException nfe)
	    {
		  return "Invalid max text length (output)";
	    }
	    
		return null;
	}
	
	  /**
	   * Assigned only in createContents; read back in performApply and validateInput.
	   */
	  private JComboBox displayHexCmb;
	  private JComboBox monitorEnabledCmb;
	  private JSpinner variableHintDelaySpn;
	  private JCheckBox variableHintEnabledChk;
	  private JSpinner variableHandMouseDelaySpn;
	  private JCheckBox variableHandMouseEnabledChk;
	  
	  private JTextField maxHexDumpLenTxt;
	  private JTextField hexDumpStartTxt;
	  private JTextField maxArrayLenTxt;
	  private JTextField arrayStartTxt;
	  private JTextField maxTextLenTxt;
	  private JTextField maxTextLenOutTxt;
	  
	  /**
	   * Set by the constructor; receives the hint and hyperlink delays in performApply.
	   */
	  private DebugPanel panel;
}
