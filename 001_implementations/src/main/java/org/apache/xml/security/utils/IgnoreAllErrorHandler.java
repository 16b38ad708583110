package org.apache.xml.security.utils;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/**
 * Ignores all errors and warnings; a parser still stops at a fatal error.
 */
public class IgnoreAllErrorHandler implements ErrorHandler {

    public void warning(SAXParseException ex) {
    }

    public void error(SAXParseException ex) {
    }

    public void fatalError(SAXParseException ex) {
    }
}
