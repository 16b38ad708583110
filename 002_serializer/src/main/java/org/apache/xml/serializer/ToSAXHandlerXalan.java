package org.apache.xml.serializer;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Holds each start tag open until it is flushed, then passes it on to a SAX ContentHandler.
 */
public class ToSAXHandlerXalan {

    /** The last start tag; m_startTagOpen while it is not yet passed on */
    protected static class ElemContext {
        protected boolean m_startTagOpen;
        protected String m_elementURI, m_elementLocalName, m_elementName;
        protected final AttributesImpl m_attributes = new AttributesImpl();
    }

    protected final ElemContext m_elemContext = new ElemContext();
    protected ContentHandler m_saxHandler;
    private Object m_transformer;

    public ToSAXHandlerXalan() {
    }

    /** Only start tags are passed on, so lex and encoding are not used. */
    public ToSAXHandlerXalan(ContentHandler hdlr, LexicalHandler lex, String encoding) {
        m_saxHandler = hdlr;
    }

    public ToSAXHandlerXalan(ContentHandler hdlr, String encoding) {
        m_saxHandler = hdlr;
    }

    public void startElement(String name) throws SAXException {
        open("", name.substring(name.indexOf(':') + 1), name, null);
    }

    public void startElement(String uri, String localName, String name) throws SAXException {
        open(uri, localName, name, null);
    }

    public void startElement(String uri, String localName, String name, Attributes atts)
            throws SAXException {
        open(uri, localName, name, atts);
    }

    /** Passes on the start tag still open, then holds this one open. */
    private void open(String uri, String localName, String name, Attributes atts)
            throws SAXException {
        flushPending();
        m_elemContext.m_elementURI = uri;
        m_elemContext.m_elementLocalName = localName;
        m_elemContext.m_elementName = name;
        m_elemContext.m_attributes.clear();
        if (atts != null) {
            m_elemContext.m_attributes.setAttributes(atts);
        }
        m_elemContext.m_startTagOpen = true;
    }

    public void flushPending() throws SAXException {
        if (m_elemContext.m_startTagOpen) {
            m_saxHandler.startElement(m_elemContext.m_elementURI,
                m_elemContext.m_elementLocalName, m_elemContext.m_elementName,
                m_elemContext.m_attributes);
            m_elemContext.m_startTagOpen = false;
        }
    }

    public Object getTransformer() {
        return m_transformer;
    }

    public void setTransformer(Object transformer) {
        m_transformer = transformer;
    }
}
