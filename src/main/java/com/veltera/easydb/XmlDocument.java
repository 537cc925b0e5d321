package com.veltera.easydb;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.JDOMParseException;
import org.jdom.input.SAXBuilder;

/**
 * The EFD description of one file (the XML the compiler writes with -efd, or its text handed to
 * EdbiIs.runComp), read with jdom as COBFILEIOXMLwalker reads it. A file that cannot be read or
 * parsed is reported through printErr and leaves no root.
 */
public class XmlDocument {
    /**
     * Stays null when the file could not be read or parsed, so callers must check getRoot before
     * use.
     */
    private Element root;

    /**
     * Reads comSource when it is given, else the file xmlFile; validate asks the parser to check
     * the document against its DTD, and firstLine is added to the line of a parse error (the line
     * where the text starts in its source).
     */
    public XmlDocument(EdbiIs edbi, String xmlFile, String comSource, boolean validate, int firstLine) {
        // With validate true the parser checks the document against its DTD and reports a mismatch
        // as a parse error.
        SAXBuilder builder = new SAXBuilder(validate);
        // external entities are not resolved
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        try {
            Document doc;
            // comSource takes precedence; xmlFile is read only when comSource is null.
            if (comSource != null) {
                doc = builder.build(new StringReader(comSource));
            } else {
                doc = builder.build(new File(xmlFile));
            }
            root = doc.getRootElement();
        } catch (JDOMParseException e) {
            edbi.printErr(5, e.getMessage(), e.getLineNumber() + firstLine);
        } catch (JDOMException e) {
            // Other parse failures have no line, so 0 is passed.
            edbi.printErr(5, e.getMessage(), 0);
        } catch (IOException e) {
            // Read failures use code 4 rather than 5 and also carry no line.
            edbi.printErr(4, e.toString(), 0);
        }
    }

    /** The document's root element, null when it could not be read. */
    public Element getRoot() {
        return root;
    }
}
