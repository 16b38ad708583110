package org.apache.xalan.templates;

/**
 * Stand-in for the XSLT engine's template element, which is not part of this library: it only
 * holds where the element stands in its stylesheet.
 */
public class ElemTemplateElement {

    private final String systemId;
    private final int lineNumber;
    private final int columnNumber;

    public ElemTemplateElement(String systemId, int lineNumber, int columnNumber) {
        this.systemId = systemId;
        this.lineNumber = lineNumber;
        this.columnNumber = columnNumber;
    }

    public String getSystemId() {
        return systemId;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public int getColumnNumber() {
        return columnNumber;
    }
}
