package com.veltera.compiler;

import com.veltera.interfaces.compiler.IOptionListForCodeAnalyzer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Specializzazione di {@link OptionList} che implementa le specifiche del
 * compilatore richieste per l'analisi del sorgente.
 */
public class OptionListForCodeAnalyzer extends OptionList implements
	IOptionListForCodeAnalyzer {
    private String cOpt; // Lanciato in questo modo: -c=valore
    private String conlyOpt; // Lanciato in questo modo: -conly=valore
    private Token[] lastPropName = new Token[1];
    private Token[] lastPropValue = new Token[1];
    private int[] lastSourceFormat = new int[1];
    private boolean[] propertiesRestored = new boolean[1];
    private PropertyChangeListener listener;

    private OptionListForCodeAnalyzer(String[] opt, String c, String conly) {
	super(opt);
	this.cOpt = c;
	this.conlyOpt = conly;
    }

    public void checkOptions() {
	// con -jj e senza -jc le opzioni -d, -dx, -g e -jo= vengono
	// reimpostate dopo il controllo standard
	if (getOption("-jj")!=null && getOption("-jc")==null) {
	    // Values are saved before the standard check and re-added afterwards, because that check
	    // would otherwise reset them; "-g" is always re-added.
	    String zd[][] = new String[][] { { "-d", getOption("-d") },
		    { "-dx", getOption("-dx") }, { "-g", "" },
		    { "-jo=", getOption("-jo=") } };

	    if (zd[1][1] != null && zd[0][1]==null) {
		// Restoring -dx without -d would leave an inconsistent set, so -d is added with an empty
		// value.
		zd[0][1] = "";// -dx implica -d
	    }
	    super.checkOptions();
	    for (int i = 0; i < zd.length; i++) {
		if (zd[i][1] != null) {
		    addOption(zd[i][0] + zd[i][1]);
		}
	    }
	} else {
	    super.checkOptions();
	}
    }

    /**
     * @param args
     *                argomenti di tipo String[] dal quale verrà costruita l'OptionList
     * @return un'istanza di OptionListForCodeAnalyzer
     */
    public static OptionListForCodeAnalyzer newInstance(String[] args) {
	String cOpt = null;
	String conlyOpt = null;
	List lst = new ArrayList();
	String key = null;
	for (int i = 0; i < args.length; i++) {
	    key = args[i].toLowerCase();
	    // The prefix match is case-insensitive, but the value keeps its original case.
	    if (key.startsWith("-c=")) {
		cOpt = args[i].substring("-c=".length());
	    } else if (key.startsWith("-conly=")) {
		conlyOpt = args[i].substring("-conly=".length());
	    } else {
		lst.add(args[i]);
	    }
	}

	String[] opt = (String[]) lst.toArray(new String[lst.size()]);
	return new OptionListForCodeAnalyzer(opt, cOpt, conlyOpt);
    }

    public String getOptionC() {
	return cOpt;
    }

    public String getOptionCONLY() {
	return conlyOpt;
    }

    public void restoreProperties() {
	propertiesRestored[0] = true;
	super.restoreProperties();
    }

    public boolean isPropertiesRestored() {
	return propertiesRestored[0];
    }

    public Token getLastPropertyName() {
	return lastPropName[0];
    }

    public Token getLastPropertyValue() {
	return lastPropValue[0];
    }

    public int getLastSourceFormat() {
	return lastSourceFormat[0];
    }

    protected void setProperty(Token propName, Token propValue, int sourceForm) {
	String strPropName = propName.getOriginalWord();
	/*
	 * Accade che alcune proprietà siano quotate
	 */
	if (propName.getToknum() == 10001) {
	    strPropName = strPropName.substring(1, strPropName.length() - 1);
	}
	strPropName = strPropName.toLowerCase(Locale.US);
	// La proprietà veltera.easydb.output non deve essere impostata
	if ("easydb.output".equals(strPropName))
	    return;
	lastPropName[0] = propName;
	lastPropValue[0] = propValue;
	lastSourceFormat[0] = sourceForm;

	super.setProperty(propName, propValue, sourceForm);
	/*
	 * Notifica al listener la proprietà impostata
	 */
	if (listener != null) {
	    String valueStr = null;
	    if (propValue != null) {
		valueStr = propValue.getOriginalWord();
		if (propValue.getToknum() == 10001) {
		    valueStr = valueStr.substring(1, valueStr.length() - 1);
		}
	    }
	    // The listener receives the fully prefixed, lower-cased name with the old value always
	    // null.
	    strPropName = "veltera.compiler." + strPropName;
	    listener
		    .propertyChange(new PropertyChangeEvent(this,
			    strPropName, null, valueStr));
	}
    }

    public void setListener(PropertyChangeListener listener) {
	this.listener = listener;
    }

}
