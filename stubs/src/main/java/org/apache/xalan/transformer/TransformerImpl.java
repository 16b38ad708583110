package org.apache.xalan.transformer;

import org.apache.xalan.templates.ElemTemplateElement;

/**
 * Stand-in for the XSLT engine's transformer, which is not part of this library: it only
 * tells which template element is being executed, as its caller sets it.
 */
public class TransformerImpl {

    private ElemTemplateElement currentElement;

    public ElemTemplateElement getCurrentElement() {
        return currentElement;
    }

    public void setCurrentElement(ElemTemplateElement currentElement) {
        this.currentElement = currentElement;
    }
}
